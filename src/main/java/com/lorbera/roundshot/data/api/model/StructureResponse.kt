package com.lorbera.roundshot.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * Images around the asked one (oldest first) and the id of the camera's newest image.
 */
data class StructureResponse(
    @SerializedName("images") val images: List<Image>?,
    @SerializedName("last_image") val lastImage: Long
)
