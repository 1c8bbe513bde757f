/*
 * Wraps one page of best shots; more and page stay strings as received.
 */
package com.lorbera.roundshot.data.api.model

import com.google.gson.annotations.SerializedName

data class BestShotsResponse(
    @SerializedName("best_shots") val bestShots: List<BestShot>,
    @SerializedName("more") val more: String,
    @SerializedName("page") val page: String
)
