/*
 * Holds one day's forecast as eleven nullable strings (temperatures in two scales, wind, icon,
 * date, rain and rain risk) and flattens it into a Parcel and back. writeToParcel and the creator
 * walk the fields in the same fixed order. Adding, removing or reordering a field must therefore
 * change both together. WeatherAllDaysModel relies on this layout when it packs days one after
 * another in a single parcel.
 */
package com.lorbera.roundshot.data.repository.model

import android.os.Parcel
import android.os.Parcelable

data class WeatherModel(

    val maxTemp: String?,
    val minTemp: String?,
    val maxTempF: String?,
    val minTempF: String?,
    val windSpeed: String?,
    val windSpeedKnots: String?,
    val windDirection: String?,
    val icon: String?,
    var date: String?,
    val rain: String?,
    val rainRisk: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel.writeString accepts null and readString gives it back, so absent values come
        // through the round trip as null.
        parcel.writeString(maxTemp)
        parcel.writeString(minTemp)
        parcel.writeString(maxTempF)
        parcel.writeString(minTempF)
        parcel.writeString(windSpeed)
        parcel.writeString(windSpeedKnots)
        parcel.writeString(windDirection)
        parcel.writeString(icon)
        parcel.writeString(date)
        parcel.writeString(rain)
        parcel.writeString(rainRisk)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all eleven fields by value, the same ones hashCode mixes, so models that are equal
     * give equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WeatherModel

        if (maxTemp != other.maxTemp) return false
        if (minTemp != other.minTemp) return false
        if (maxTempF != other.maxTempF) return false
        if (minTempF != other.minTempF) return false
        if (windSpeed != other.windSpeed) return false
        if (windSpeedKnots != other.windSpeedKnots) return false
        if (windDirection != other.windDirection) return false
        if (icon != other.icon) return false
        if (date != other.date) return false
        if (rain != other.rain) return false
        if (rainRisk != other.rainRisk) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in as result × 31 plus its hash, with 0 for null. Because date is a
        // var, changing it changes the hash, so a model should not be changed while it is held as
        // a hash set element or map key.
        var result : Int= maxTemp?.hashCode() ?: 0
        result = 31 * result + (minTemp?.hashCode() ?: 0)
        result = 31 * result + (maxTempF?.hashCode() ?: 0)
        result = 31 * result + (minTempF?.hashCode() ?: 0)
        result = 31 * result + (windSpeed?.hashCode() ?: 0)
        result = 31 * result + (windSpeedKnots?.hashCode() ?: 0)
        result = 31 * result + (windDirection?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (rain?.hashCode() ?: 0)
        result = 31 * result + (rainRisk?.hashCode() ?: 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<WeatherModel> {
        override fun createFromParcel(parcel: Parcel): WeatherModel {
                // Reads the strings in exactly the order writeToParcel wrote them; a mismatch
                // would shift every later value into the wrong field.
                return WeatherModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
        }

        override fun newArray(size: Int): Array<WeatherModel?> {
            return arrayOfNulls(size)
        }
    }


}
