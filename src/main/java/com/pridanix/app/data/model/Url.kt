/*
 * A picture's three address strings, parsed by Gson from their one-letter keys and passed between
 * screens as a Parcelable; a key missing from the JSON leaves that field an empty string.
 */
package com.pridanix.app.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The addresses of one picture at its original, medium and small sizes.
 */
data class Url(
    @SerializedName("o") val o: String = "",
    @SerializedName("m") val m: String = "",
    @SerializedName("s") val s: String = ""
) : Parcelable {
    /**
     * Reads the strings in the order writeToParcel wrote them (o, m, s); a null string in the
     * parcel throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(o)
        parcel.writeString(m)
        parcel.writeString(s)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Url> {
        override fun createFromParcel(parcel: Parcel): Url = Url(parcel)
        override fun newArray(size: Int): Array<Url?> = arrayOfNulls(size)
    }
}
