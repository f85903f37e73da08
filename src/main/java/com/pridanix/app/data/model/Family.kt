/*
 * Holds a family's scientific name, with and without its authorship, as Gson parses it from the
 * JSON keys in the annotations, and carries it between Android components as a Parcelable. The
 * parcel constructor reads the three strings in the order writeToParcel writes them, so changing
 * the order on one side alone would swap the fields.
 */
package com.pridanix.app.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Family(
    @SerializedName("scientificNameWithoutAuthor") val scientificNameWithoutAuthor: String = "",
    @SerializedName("scientificNameAuthorship") val scientificNameAuthorship: String = "",
    @SerializedName("scientificName") val scientificName: String = ""
) : Parcelable {
    /**
     * readString() is forced non-null, so a parcel with a null string here throws; writeToParcel
     * only writes these non-null properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(scientificNameWithoutAuthor)
        parcel.writeString(scientificNameAuthorship)
        parcel.writeString(scientificName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Family> {
        override fun createFromParcel(parcel: Parcel): Family = Family(parcel)
        override fun newArray(size: Int): Array<Family?> = arrayOfNulls(size)
    }
}
