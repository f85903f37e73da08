/*
 * Holds the scientific names, genus, family and common names of one species as non-null values
 * with empty defaults. writeToParcel serializes them in a fixed field order, and createFromParcel
 * mirrors that order exactly.
 */
package com.pridanix.app.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Species(
    @SerializedName("scientificNameWithoutAuthor")
    val scientificNameWithoutAuthor: String = "",
    @SerializedName("scientificNameAuthorship")
    val scientificNameAuthorship: String = "",
    @SerializedName("genus")
    val genus: Family = Family(),
    @SerializedName("family")
    val family: Family = Family(),
    @SerializedName("commonNames")
    val commonNames: List<String> = emptyList(),
    @SerializedName("scientificName")
    val scientificName: String = ""
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * genus and family are written through their own writeToParcel, between the authorship string
     * and the common names. The reader must therefore call the Family creator at the same two
     * points.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(scientificNameWithoutAuthor)
        parcel.writeString(scientificNameAuthorship)
        genus.writeToParcel(parcel, flags)
        family.writeToParcel(parcel, flags)
        parcel.writeStringList(commonNames)
        parcel.writeString(scientificName)
    }

    companion object CREATOR : Parcelable.Creator<Species> {
        override fun createFromParcel(parcel: Parcel): Species {
            // Each !! assertion relies on writeToParcel having written a non-null value at that
            // position. A null read here would throw NullPointerException.
            return Species(
                parcel.readString()!!,
                parcel.readString()!!,
                Family.CREATOR.createFromParcel(parcel),
                Family.CREATOR.createFromParcel(parcel),
                parcel.createStringArrayList()!!,

                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Species?> {
            return arrayOfNulls(size)
        }
    }
}
