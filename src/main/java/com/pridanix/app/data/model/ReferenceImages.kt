/*
 * Maps a JSON list of image URLs under the "img_url" key via Gson and makes it Parcelable. The
 * list is written as a string list and rebuilt by CREATOR.
 */
package com.pridanix.app.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReferenceImages(
    @SerializedName("img_url")
    val imgUrl: List<String> // list of string image url
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(imgUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReferenceImages> = object : Parcelable.Creator<ReferenceImages> {
            override fun createFromParcel(parcel: Parcel): ReferenceImages {
                // The !! throws if the parcel holds a null list. writeToParcel never writes one,
                // because imgUrl has a non-nullable type.
                return ReferenceImages(parcel.createStringArrayList()!!)
            }

            override fun newArray(size: Int): Array<ReferenceImages?> {
                return arrayOfNulls(size)
            }
        }
    }
}
