/*
 * Describes one identification result with an id, image list, name, wiki link, full description,
 * confidence score and an optional video list, mapped from JSON by Gson. Parceling writes the
 * plain fields in declaration order and then a presence flag for videos. The constructor must read
 * them back in the same sequence.
 */
package com.pridanix.app.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class IdentificationDetailResponse(
    @SerializedName("_id")
    val id: String,
    @SerializedName("images")
    val images: List<String>,
    @SerializedName("name")
    val name: String,
    @SerializedName("wiki_link")
    val wikiLink: String,
    @SerializedName("full_desc")
    val fullDesc: String,
    @SerializedName("confidence")
    val confidence: Double,
    @SerializedName("video")
    var videos: List<VideoResponse>?
) : Parcelable {
    /**
     * Reads mirror writeToParcel one to one, and the !! calls throw if a string or the image list
     * was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        // a leading 0 marks a missing video list
        if (parcel.readInt() == 0) null else mutableListOf<VideoResponse>().apply {
            // After the presence flag, the next int is the element count. A list that is present
            // but empty reads as flag 1 and count 0, and it stays non-null.
            repeat(parcel.readInt()) {
                add(VideoResponse.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeStringList(images)
            writeString(name)
            writeString(wikiLink)
            writeString(fullDesc)
            writeDouble(confidence)
            with(videos) {
                if (this == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(this.size)
                    forEach { it.writeToParcel(parcel, flags) }
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IdentificationDetailResponse> {
        override fun createFromParcel(parcel: Parcel): IdentificationDetailResponse {
            return IdentificationDetailResponse(parcel)
        }

        override fun newArray(size: Int): Array<IdentificationDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
