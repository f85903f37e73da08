/*
 * Represents one scored match, pairing a Species with a list of Image entries. It is parcelled as
 * the score, then the species fields, then an image count followed by each image.
 */
package com.pridanix.app.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("score")
    val score: Double = 0.0,
    @SerializedName("species")
    val species: Species = Species(),
    @SerializedName("images")
    val images: List<Image> = emptyList()
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(score)
        species.writeToParcel(parcel, flags)
        // The count is written before the images so that createFromParcel knows how many to read.
        // An empty list writes 0 and reads back as an empty list.
        parcel.writeInt(images.size)
        for (image in images) {
            image.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Result> {
        /**
         * Species and images are non-null fields, so no presence flags are read here.
         */
        override fun createFromParcel(parcel: Parcel): Result {
            return Result(
                parcel.readDouble(),
                Species.CREATOR.createFromParcel(parcel),
                mutableListOf<Image>().apply {
                    val count = parcel.readInt()
                    for (i in 0 until count) {
                        add(Image.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Result?> {
            return arrayOfNulls(size)
        }
    }
}
