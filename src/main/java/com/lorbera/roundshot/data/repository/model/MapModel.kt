/*
 * MapModel is passed between screens as a Parcelable. writeToParcel and CREATOR are mirror images:
 * each of the sixteen constructor fields is written and read in the same order. Booleans travel as
 * ints, and nullable boxed numbers travel through writeValue and readValue so that null survives
 * the round trip.
 */
package com.lorbera.roundshot.data.repository.model

import android.location.Location
import android.os.Parcel
import android.os.Parcelable

/**
 * One camera of the list, as DataRepository builds it from the map response. height is the full
 * image's height, null when unknown; isLoop is true for a full-circle camera.
 */
data class MapModel(
    val cameraId: Int,
    val schemaId: Int,
    val title: String,
    var favorite: Boolean,
    val thumbnailPhotoUrl: String?,
    val customerId: Int,
    val customer: String,
    val keywords: String?,
    val cameraLocation: Location,
    val categories: List<String>?,
    val regions: List<String>?,
    val previewId: Long?,
    val previewUrl: String?,
    val url: String?,
    val height: Int?,
    val isLoop: Boolean
) : Parcelable {
    /**
     * The order here must match the argument order in createFromParcel. A new field must be
     * written and read at the same position, or every later read gets the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cameraId)
        parcel.writeInt(schemaId)
        parcel.writeString(title)
        // Stored as 1 or 0 and read back with == 1.
        parcel.writeInt(if (favorite) 1 else 0)
        parcel.writeString(thumbnailPhotoUrl)
        parcel.writeInt(customerId)
        parcel.writeString(customer)
        parcel.writeString(keywords)
        // Location is itself Parcelable and is written nested, with its class, so readParcelable
        // can rebuild it.
        parcel.writeParcelable(cameraLocation, flags)
        // A null list is written as a marker, and createStringArrayList then returns null, so null
        // lists stay null.
        parcel.writeStringList(categories)
        parcel.writeStringList(regions)
        // writeValue writes a type tag before the value, so null and a Long both round-trip.
        // readValue's result is cast back to Long?.
        parcel.writeValue(previewId)
        parcel.writeString(previewUrl)
        parcel.writeString(url)
        parcel.writeValue(height)
        parcel.writeInt(if (isLoop) 1 else 0)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MapModel> {
            override fun createFromParcel(parcel: Parcel): MapModel {
                // The !! on title, customer and location throws if the parcel holds null there.
                // writeToParcel only writes non-null values for those fields.
                return MapModel(
                    parcel.readInt(), parcel.readInt(), parcel.readString()!!, parcel.readInt() == 1,
                    parcel.readString(), parcel.readInt(), parcel.readString()!!, parcel.readString(),
                    parcel.readParcelable(Location::class.java.classLoader)!!,
                    parcel.createStringArrayList(), parcel.createStringArrayList(),
                    parcel.readValue(Long::class.java.classLoader) as Long?, parcel.readString(), parcel.readString(),
                    parcel.readValue(Int::class.java.classLoader) as Int?, parcel.readInt() == 1
                )
            }

            // Gives a nullable array of the requested size.
            override fun newArray(size: Int): Array<MapModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
