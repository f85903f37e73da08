/*
 * Holds the list of results parsed by Gson from the "results" key. It writes that list into a
 * parcel as a count followed by each Result's own data. createFromParcel reads the count first and
 * then calls Result.CREATOR once per entry, so the count and entries must stay in this order.
 */
package com.pridanix.app.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Identify(
    @SerializedName("results") val results: List<Result> = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(results.size)
        results.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Identify> {
        override fun createFromParcel(parcel: Parcel): Identify {
            val length = parcel.readInt()
            val results: MutableList<Result> = ArrayList(length)
            // A count of 0 gives an empty list; a parcel has no field names, so each Result read
            // starts where the previous one stopped.
            for (i in 0 until length) {
                val result = Result.CREATOR.createFromParcel(parcel)
                results.add(result)
            }
            return Identify(results)
        }
        override fun newArray(size: Int): Array<Identify?> = arrayOfNulls(size)
    }
}
