/*
 * Gson fills these classes by their SerializedName keys. The data map's keys are arbitrary
 * strings, and each value describes one camera with its Position and optional FullStructure. Gson
 * sets fields by reflection, so a key absent from the JSON leaves a field null, 0 or false even
 * where the Kotlin type is non-null.
 */
package com.lorbera.roundshot.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of mobile/map: the context's cameras, keyed by any string.
 */
data class MapResponse(
    @SerializedName("data") val data: Map<String, Data>?
) {
    /**
     * One camera. The nullable fields may be absent, while cameraId, title, customer and position
     * are declared as always sent.
     */
    data class Data(
        @SerializedName("camera_id") val cameraId: Int,
        @SerializedName("schema_id") val schemaId: Int,
        @SerializedName("title") val title: String,
        @SerializedName("is_favorite") val isFavorite: Boolean,
        @SerializedName("preview_mobile_url") val previewMobileUrl: String?,
        @SerializedName("preview_url") val previewUrl: String?,
        @SerializedName("customer_id") val customerId: Int,
        @SerializedName("customer") val customer: String,
        @SerializedName("keywords") val keywords: String?,
        @SerializedName("position") val position: Position,
        @SerializedName("categories") val categories: List<String>?,
        @SerializedName("regions") val regions: List<String>?,
        @SerializedName("preview_id") val previewId: Long?,
        @SerializedName("url") val url: String?,
        @SerializedName("full_structure") val fullStructure: FullStructure?
    )

    /**
     * Coordinates are in degrees as doubles, and angle is a float.
     */
    data class Position(
        @SerializedName("longitude") val longitude: Double,
        @SerializedName("latitude") val latitude: Double,
        @SerializedName("angle") val angle: Float
    )

    /**
     * Only h is kept. Gson skips any other keys of this object.
     */
    data class FullStructure(
        @SerializedName("h") val h: Int
    )
}
