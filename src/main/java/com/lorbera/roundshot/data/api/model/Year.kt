package com.lorbera.roundshot.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * One year of the archive calendar, with the months and days that hold images.
 */
data class Year(
    @SerializedName("year") val year: Int,
    @SerializedName("months") val months: List<Mont>
)

data class Mont(
    @SerializedName("month") val month: Int,
    @SerializedName("days") val days: List<Day>
)
