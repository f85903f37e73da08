/*
 * Wraps an optional DataResponse under the JSON data key and parcels it behind a 1/0 presence
 * flag.
 */
package com.pridanix.app.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class IdentificationResponse(
    @SerializedName("data")
    val dataResponse: DataResponse?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else DataResponse.createFromParcel(parcel),
    )

    /**
     * For a null payload only 0 is written, so the constructor returns null without reading
     * further bytes. With 1, the DataResponse follows inline and is read back with
     * createFromParcel rather than a class-name lookup.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (dataResponse == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            dataResponse.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IdentificationResponse> {
        override fun createFromParcel(parcel: Parcel): IdentificationResponse {
            return IdentificationResponse(parcel)
        }

        override fun newArray(size: Int): Array<IdentificationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
