/*
 * Response with nullable status and message, plus a nested Data that carries the favorite flag.
 */
package com.lorbera.roundshot.data.api.model

import com.google.gson.annotations.SerializedName

data class FavoriteResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: Data
) {
    data class Data(
        @SerializedName("favorite") val favorite: Boolean
    )
}
