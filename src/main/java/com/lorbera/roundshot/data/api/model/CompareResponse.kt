/*
 * Pairs two Images parsed from the JSON keys "1" and "2".
 */
package com.lorbera.roundshot.data.api.model

import com.google.gson.annotations.SerializedName

data class CompareResponse(
    @SerializedName("1") val first: Image,
    @SerializedName("2") val second: Image
)
