/*
 * Gson model whose structure object carries only a thumbnail StructureModel.
 */
package com.lorbera.roundshot.data.api.model

import com.google.gson.annotations.SerializedName

data class BestShotsStructure(
    @SerializedName("thumbnail") val thumbnail: StructureModel
)
