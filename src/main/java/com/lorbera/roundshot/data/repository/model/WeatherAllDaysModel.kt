/*
 * Holds a list of day forecasts with the name of their station and flattens them into an Android
 * Parcel and back. The parcel holds the day count, then each day in WeatherModel's own layout,
 * then the station name, and the creator reads them back in that same order.
 */
package com.lorbera.roundshot.data.repository.model

import android.os.Parcel
import android.os.Parcelable

data class  WeatherAllDaysModel(
    val days: List<WeatherModel>,
    val stationName: String
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many days to read before it reaches
        // the station name.
        parcel.writeInt(days.size)
        days.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeString(stationName)

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WeatherAllDaysModel

        if (days != other.days) return false
        if (stationName != other.stationName) return false

        return true
    }

    override fun hashCode(): Int {
        return 31 * days.hashCode() + stationName.hashCode()
    }

    companion object CREATOR : Parcelable.Creator<WeatherAllDaysModel> {
        override fun createFromParcel(parcel: Parcel): WeatherAllDaysModel {
            val days: MutableList<WeatherModel> = mutableListOf()
            val size = parcel.readInt()
            repeat(size) {
                days.add(WeatherModel.CREATOR.createFromParcel(parcel))
            }
                // The !! throws if the parcel holds null for the name, because stationName cannot
                // be null.
                return WeatherAllDaysModel(
                    days,
                    parcel.readString()!!

                )

        }

        override fun newArray(size: Int): Array<WeatherAllDaysModel?> {
            return arrayOfNulls(size)
        }
    }
}
