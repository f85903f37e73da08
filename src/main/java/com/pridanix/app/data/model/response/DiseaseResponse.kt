/*
 * Wraps the list of Disease objects under the JSON response key. It parcels the list as an element
 * count followed by each Disease written inline.
 */
package com.pridanix.app.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.pridanix.app.data.model.Disease

import com.google.gson.annotations.SerializedName

data class DiseaseResponse(
    @SerializedName("response")
    val response: List<Disease>
) : Parcelable {
    /**
     * Items are read with Disease.CREATOR directly because writeToParcel stores no class name,
     * only the count and then each item's own fields in order.
     */
    constructor(parcel: Parcel) : this(
        mutableListOf<Disease>().apply {
            for (i in 0 until parcel.readInt())
                add(Disease.CREATOR.createFromParcel(parcel))
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(response.size)
        response.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiseaseResponse> {
        override fun createFromParcel(parcel: Parcel): DiseaseResponse {
            return DiseaseResponse(parcel)
        }

        override fun newArray(size: Int): Array<DiseaseResponse?> {
            return arrayOfNulls(size)
        }
    }
}
