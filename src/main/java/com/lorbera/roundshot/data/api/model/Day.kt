/*
 * Holds a day number read from JSON key d, and implements Parcelable by hand so it can be passed
 * through a Parcel.
 */
package com.lorbera.roundshot.data.api.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Day(
    @SerializedName("d") val day: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(day)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Day> {
            // Reads back the single int that writeToParcel wrote.
            override fun createFromParcel(parcel: Parcel): Day {
                return Day(parcel.readInt())
            }

            override fun newArray(size: Int): Array<Day?> {
                return arrayOfNulls(size)
            }
        }
    }

}
