/*
 * One image of a compare pair, parsed by Gson; unlike BestShot, isBestShot is a Boolean, and
 * structure uses Structure while tile reuses BestTile.
 */
package com.lorbera.roundshot.data.api.model

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("datetime") val datetime: Long,
    @SerializedName("id") val id: Long,
    @SerializedName("is_best_shot") val isBestShot: Boolean,
    @SerializedName("is_default_inactive") val isDefaultInactive: Boolean,
    @SerializedName("position") val position: MapResponse.Position,
    @SerializedName("status") val status: String,
    @SerializedName("structure") val structure: Structure,
    @SerializedName("tile") val tile: BestTile
)
