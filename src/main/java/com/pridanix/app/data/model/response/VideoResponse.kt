/*
 * Holds one video entry that Gson parses from the keys in its annotations, and carries it between
 * screens as a Parcelable. Every field is required, and the parcel holds the five strings in the
 * order they are declared.
 */
package com.pridanix.app.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One video about a plant: its id on the video site, title, channel, kind ("youtube#video") and
 * thumbnail address.
 */
data class VideoResponse(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("owner") val owner: String,
    @SerializedName("kind") val kind: String,
    @SerializedName("thumb") val thumb: String
) : Parcelable {
    /**
     * Must read in the order writeToParcel writes: id, title, owner, kind, thumb. Swapping two
     * reads would silently swap those fields. A null string read from the parcel throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(owner)
        parcel.writeString(kind)
        parcel.writeString(thumb)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VideoResponse> {
        override fun createFromParcel(parcel: Parcel): VideoResponse = VideoResponse(parcel)
        override fun newArray(size: Int): Array<VideoResponse?> = arrayOfNulls(size)
    }
}
