/*
 * Gson reads the slider_feed array into Slider entries of id and time.
 */
package com.lorbera.roundshot.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * The images of one archive day.
 */
data class SliderFeedResponse(
    @SerializedName("slider_feed") val sliderFeed: List<Slider>
)

/**
 * id may be null. A missing datetime reads as 0.
 */
data class Slider(
    @SerializedName("id") val id: Long?,
    @SerializedName("datetime") val dateTime: Long
)
