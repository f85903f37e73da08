/*
 * Holds a name and author pair read by Gson. Both strings are written to a Parcel in a fixed
 * order, and createFromParcel reads them back by position, because the Parcel stores no field
 * names.
 */
package com.pridanix.app.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NameAuthor(
    @SerializedName("name")
    val name: String? = "",
    val author: String? = ""
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(author)
    }

    companion object CREATOR : Parcelable.Creator<NameAuthor> {
        /**
         * Reads name and then author, matching writeToParcel. A null written by writeString reads
         * back as null.
         */
        override fun createFromParcel(parcel: Parcel): NameAuthor {
            return NameAuthor(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NameAuthor?> {
            return arrayOfNulls(size)
        }
    }
}
