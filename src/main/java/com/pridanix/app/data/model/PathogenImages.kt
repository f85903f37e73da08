/*
 * Maps one set of a pathogen's image names from JSON and makes it Parcelable. Host id, id and the
 * name list are written in the order that createFromParcel repeats.
 */
package com.pridanix.app.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as b

data class PathogenImages (
    @b("host_id") val hostId: String,
    @b("id") val id: String,
    @b("image_names") val imageNames: MutableList<String>
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(hostId)
        out.writeString(id)
        // writeStringList stores the length and then each entry, and createStringArrayList reads
        // this back as an ArrayList.
        out.writeStringList(imageNames)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PathogenImages> {
        override fun createFromParcel(parcel: Parcel): PathogenImages {
            return PathogenImages(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<PathogenImages?> {
            return arrayOfNulls(size)
        }
    }
}
