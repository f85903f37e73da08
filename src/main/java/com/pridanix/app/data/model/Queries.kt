/*
 * Holds a search query string with a timestamp and makes it Parcelable. By default the text is
 * empty and the time is the moment of construction.
 */
package com.pridanix.app.data.model

import android.os.Parcel
import android.os.Parcelable

import java.util.Calendar
import java.util.Date

data class Queries (
    val query: String = "",
    val time: Date = Calendar.getInstance().time
): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(query)
        // The Date is written as a Java-serialized object and cast back from readSerializable when
        // read.
        out.writeSerializable(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Queries> {
        override fun createFromParcel(parcel: Parcel): Queries {
            return Queries(
                parcel.readString()!!,
                parcel.readSerializable() as Date
            )
        }

        override fun newArray(size: Int): Array<Queries?> {
            return arrayOfNulls(size)
        }
    }
}
