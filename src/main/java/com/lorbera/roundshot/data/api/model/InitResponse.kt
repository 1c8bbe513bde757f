package com.lorbera.roundshot.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of mobile/init: either message "Invalid code" or the data of the context the code opens.
 */
data class InitResponse(
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: Data?
) {
    data class Data(
        @SerializedName("context_id") val contextId: String?,
        @SerializedName("instance_key") val instanceKey: String?,
        @SerializedName("categories") val categories: List<String>?,
        @SerializedName("regions") val regions: List<String>?
    )
}
