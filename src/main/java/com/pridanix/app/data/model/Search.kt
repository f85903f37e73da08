/*
 * Holds a search hit's name, author, family and list of Url images as read by Gson. It is
 * parcelled as three strings followed by an optional, counted list of Url entries, which
 * createFromParcel reads back in the same order.
 */
package com.pridanix.app.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Search(
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("author")
    val author: String? = "",
    @SerializedName("family")
    val family: String? = "",
    @SerializedName("images")
    val images: List<Url>? = emptyList()
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(author)
        parcel.writeString(family)
        // A null list and an empty list stay distinct. Null writes only the flag 0, while an empty
        // list writes 1 and then a count of 0, and the reader rebuilds it as an empty list.
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(images.size)
            for (image in images) {
                image.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Search> {
        override fun createFromParcel(parcel: Parcel): Search {
            return Search(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else mutableListOf<Url>().apply {
                    val count = parcel.readInt()
                    for (i in 0 until count) {
                        add(Url.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Search?> {
            return arrayOfNulls(size)
        }
    }
}
