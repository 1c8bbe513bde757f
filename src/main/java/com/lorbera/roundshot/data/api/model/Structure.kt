package com.lorbera.roundshot.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * The sizes one image is served in, from one eighth of the full height up.
 */
data class Structure(
    @SerializedName("oneeighth") val oneeighth: StructureModel,
    @SerializedName("quarter") val quarter: StructureModel,
    @SerializedName("half") val half: StructureModel,
    @SerializedName("full") val full: StructureModel,
    @SerializedName("full2") val full2: StructureModel?
)
