/*
 * Gson model for one best-shot entry; isBestShot arrives as a String here, while Image holds the
 * same key as a Boolean.
 */
package com.lorbera.roundshot.data.api.model

import com.google.gson.annotations.SerializedName

data class BestShot(
    @SerializedName("datetime") val datetime: Long,
    @SerializedName("id") val id: Long,
    @SerializedName("is_best_shot") val isBestShot: String,
    @SerializedName("position") val position: MapResponse.Position,
    @SerializedName("status") val status: String,
    @SerializedName("structure") val structure: BestShotsStructure,
    @SerializedName("tile") val tile: BestTile
)
