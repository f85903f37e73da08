/*
 * Holds two lists of identification details, taken from the JSON otherResults and results arrays.
 * Each list goes into a Parcel as its size followed by its items, other results first.
 */
package com.pridanix.app.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DataResponse(
    @SerializedName("otherResults")
    val otherResult: List<IdentificationDetailResponse>,
    @SerializedName("results")
    val results: List<IdentificationDetailResponse>
) : Parcelable {
    /**
     * Each loop reads its count once and then that many items written inline by writeToParcel. The
     * second count only lines up if the first list was fully consumed, and a count of 0 gives an
     * empty list.
     */
    constructor(parcel: Parcel) : this(
        mutableListOf<IdentificationDetailResponse>().apply {
            for (i in 0 until parcel.readInt())
                add(IdentificationDetailResponse.createFromParcel(parcel))
        },
        mutableListOf<IdentificationDetailResponse>().apply {
            for (i in 0 until parcel.readInt())
                add(IdentificationDetailResponse.createFromParcel(parcel))
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(otherResult.size)
        otherResult.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(results.size)
        results.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataResponse> {
        override fun createFromParcel(parcel: Parcel): DataResponse {
            return DataResponse(parcel)
        }

        override fun newArray(size: Int): Array<DataResponse?> {
            return arrayOfNulls(size)
        }
    }
}
