/*
 * Holds an id, a scientific name, a family, an image string and a time in milliseconds, made
 * Parcelable. time defaults to System.currentTimeMillis() when no value is given, so it records
 * when the object was built. The parcel constructor reads four strings and then a long, in
 * writeToParcel's order.
 */
package com.pridanix.app.data.model

import android.os.Parcel
import android.os.Parcelable

data class Info(
    val id: String = "",
    val scientificName: String = "",
    val family: String = "",
    val image: String = "",
    val time: Long = System.currentTimeMillis()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(scientificName)
        parcel.writeString(family)
        parcel.writeString(image)
        // The long is written last to match the final readLong() in the parcel constructor.
        parcel.writeLong(time)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Info> {
        override fun createFromParcel(parcel: Parcel): Info = Info(parcel)
        override fun newArray(size: Int): Array<Info?> = arrayOfNulls(size)
    }
}
