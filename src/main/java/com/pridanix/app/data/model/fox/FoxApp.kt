/*
 * Describes one listed app, mapped by Gson from JSON keys such as "_id", and makes it Parcelable
 * so it can travel inside Android Parcels. writeToParcel writes the fields in declaration order,
 * and CREATOR reads them back in exactly that order. The two sequences must change together, so
 * any new field needs a matching write call and read call at the same position.
 */
package com.pridanix.app.data.model.fox

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FoxApp(
    @SerializedName("_id")
    val id: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("storeAppId")
    val storeAppId: String,
    @SerializedName("rating")
    val rating: Double,
    @SerializedName("totalRate")
    val totalRate: Long,
    @SerializedName("description")
    val description: String,
    @SerializedName("groupId")
    val groupId: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("offerwallBonus")
    val offerwallBonus: Int,
    @SerializedName("offerwallBonusUnit")
    val offerwallBonusUnit: String,
    @SerializedName("offerwallDescription")
    val offerwallDescription: String,
    @SerializedName("screenshots")
    var screenshots: List<String>? = null
) : Parcelable {

    /**
     * A Parcel stores no field names, so each value is found only by its position and type.
     * Reordering or dropping one write shifts every read that follows it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(image)
        parcel.writeString(title)
        parcel.writeString(storeAppId)
        parcel.writeDouble(rating)
        parcel.writeLong(totalRate)
        parcel.writeString(description)
        parcel.writeString(groupId)
        parcel.writeString(url)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeInt(offerwallBonus)
        parcel.writeString(offerwallBonusUnit)
        parcel.writeString(offerwallDescription)
        // screenshots is nullable. writeStringList records a null list, so createStringArrayList
        // can return null for this field.
        parcel.writeStringList(screenshots)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FoxApp> = object : Parcelable.Creator<FoxApp> {
            override fun createFromParcel(parcel: Parcel): FoxApp {
                // Each !! throws if a string read back is null. The non-null String properties
                // rule this out for parcels written by writeToParcel above.
                return FoxApp(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<FoxApp?> {
                return arrayOfNulls(size)
            }
        }
    }
}
