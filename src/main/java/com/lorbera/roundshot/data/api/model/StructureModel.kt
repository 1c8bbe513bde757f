package com.lorbera.roundshot.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * One size of an image: the whole picture, and its tiles (x columns by y rows) from a template
 * with %x% and %y% in it; h is the height of this size.
 */
data class StructureModel(
    @SerializedName("url_full") val urlFull: String,
    @SerializedName("url_tile") val urlTile: String?,
    @SerializedName("x") val x: Int,
    @SerializedName("y") val y: Int,
    @SerializedName("h") val h: Int
)
