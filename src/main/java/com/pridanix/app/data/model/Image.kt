/*
 * Describes one image by its organ and author strings and a nested Url, parsed by Gson and made
 * Parcelable. writeToParcel writes the two strings and then hands the parcel to Url's own writer,
 * and the parcel constructor mirrors this by reading the Url through Url.CREATOR after the
 * strings.
 */
package com.pridanix.app.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("organ") val organ: String = "",
    @SerializedName("author") val author: String = "",
    @SerializedName("url") val url: Url = Url()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        Url.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(organ)
        parcel.writeString(author)
        // Url data follows the strings with no size or presence marker, so reading back depends on
        // Url.CREATOR consuming exactly what this call writes.
        url.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image = Image(parcel)
        override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
    }
}
