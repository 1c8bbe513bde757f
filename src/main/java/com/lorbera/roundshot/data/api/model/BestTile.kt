/*
 * Tile size; without SerializedName, Gson reads JSON keys w and h.
 */
package com.lorbera.roundshot.data.api.model

data class BestTile(
    val w: Int,
    val h: Int
)
