/*
 * Holds the six string fields of an image entry, keyed id, o, m, s, organ and author in JSON. It
 * copies them to and from a Parcel as six consecutive strings.
 */
package com.pridanix.app.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ImageRes(
    @SerializedName("id")
    val id: String,
    @SerializedName("o")
    val o: String,
    @SerializedName("m")
    val m: String,
    @SerializedName("s")
    val s: String,
    @SerializedName("organ")
    val organ: String,
    @SerializedName("author")
    val author: String
) : Parcelable {
    /**
     * The strings come back by position in the order writeToParcel emits them, so adding or moving
     * a field means changing both. A null string in the Parcel makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(o)
        parcel.writeString(m)
        parcel.writeString(s)
        parcel.writeString(organ)
        parcel.writeString(author)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageRes> {
        override fun createFromParcel(parcel: Parcel): ImageRes {
            return ImageRes(parcel)
        }

        override fun newArray(size: Int): Array<ImageRes?> {
            return arrayOfNulls(size)
        }
    }
}
