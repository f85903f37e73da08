/*
 * Carries a tracking request's country, OS, store app id and type as a Gson-mapped body that can
 * also travel through Android Parcels. The Parcel constructor reads the four strings back in
 * exactly the order writeToParcel writes them.
 */
package com.pridanix.app.data.model.fox

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TrackingRequest(
    @SerializedName("country")
    val country: String,

    @SerializedName("os")
    val os: String = "android",

    @SerializedName("storeAppId")
    val storeAppId: String,

    @SerializedName("type")
    val type: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * The field order here is the Parcel layout, so reordering it without changing the constructor
     * would swap values on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(country)
        parcel.writeString(os)
        parcel.writeString(storeAppId)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TrackingRequest> {
        override fun createFromParcel(parcel: Parcel): TrackingRequest {
            return TrackingRequest(parcel)
        }

        override fun newArray(size: Int): Array<TrackingRequest?> {
            return arrayOfNulls(size)
        }
    }
}
