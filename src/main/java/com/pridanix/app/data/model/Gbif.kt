/*
 * Wraps one id string, parsed by Gson from the "id" key, as a Parcelable; the parcel constructor
 * reads back the single string that writeToParcel writes and throws if it is null.
 */
package com.pridanix.app.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Gbif(
    @SerializedName("id") val id: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Gbif> {
        override fun createFromParcel(parcel: Parcel): Gbif = Gbif(parcel)
        override fun newArray(size: Int): Array<Gbif?> = arrayOfNulls(size)
    }
}
