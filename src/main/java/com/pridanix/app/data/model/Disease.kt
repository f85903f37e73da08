/*
 * Maps a disease match from JSON keys through the SerializedName annotation imported as b, and
 * makes it Parcelable. writeToParcel and createFromParcel must visit the six fields in the same
 * order.
 */
package com.pridanix.app.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as b

data class Disease (
    @b("eppo") val eppo: String,
    @b("name") val name: String,
    @b("peat_id") val peatId: Long,
    @b("reference_images") val referenceImages: ReferenceImages,
    @b("similarity") val similarity: Int,
    @b("scientific_name") val scientificName: String,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(eppo)
        out.writeString(name)
        out.writeLong(peatId)
        // The nested object is written in place with no null marker, so createFromParcel reads it
        // back directly at this same position through ReferenceImages.CREATOR.
        referenceImages.writeToParcel(out, flags)
        out.writeInt(similarity)
        out.writeString(scientificName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Disease> {
        override fun createFromParcel(parcel: Parcel): Disease {
            // Each !! throws if the parcel holds a null string at that position.
            return Disease(
                eppo = parcel.readString()!!,
                name = parcel.readString()!!,
                peatId = parcel.readLong(),
                referenceImages = ReferenceImages.CREATOR.createFromParcel(parcel),
                similarity = parcel.readInt(),
                scientificName = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Disease?> {
            return arrayOfNulls(size)
        }
    }
}
