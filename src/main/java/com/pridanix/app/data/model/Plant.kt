/*
 * Describes a plant record whose nested taxon names, image data and gbif data Gson fills from the
 * matching JSON keys, and flattens it into a Parcel. writeToParcel and createFromParcel must walk
 * the seven fields in the same order, since the Parcel holds only positional values. Each nullable
 * nested object is preceded by an int flag, so a null field survives the round trip.
 */
package com.pridanix.app.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Plant(
    @SerializedName("species")
    val species: NameAuthor? = NameAuthor(),
    @SerializedName("family")
    val family: NameAuthor? = NameAuthor(),
    @SerializedName("genus")
    val genus: NameAuthor? = NameAuthor(),
    @SerializedName("projects")
    val projects: List<String>? = emptyList(),
    @SerializedName("commonNames")
    val commonNames: List<String>? = emptyList(),
    @SerializedName("images")
    val images: Images? = Images(),
    @SerializedName("gbif")
    val gbif: Gbif? = Gbif()
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A flag of 0 on its own marks a null object. A flag of 1 is followed by that object's own
        // fields, which tells the reader whether to call the nested creator.
        if (species == null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            species.writeToParcel(parcel, flags)
        }
        if (family == null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            family.writeToParcel(parcel, flags)
        }
        if (genus == null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            genus.writeToParcel(parcel, flags)
        }
        // writeStringList stores a null list as a length of -1, which createStringArrayList turns
        // back into null, so the two lists need no extra flag.
        parcel.writeStringList(projects)
        parcel.writeStringList(commonNames)
        if (images == null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            images.writeToParcel(parcel, flags)
        }
        if (gbif == null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            gbif.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Plant> {
        override fun createFromParcel(parcel: Parcel): Plant {
            // Kotlin evaluates these arguments in order, so each readInt consumes the flag written
            // just before its object. Reordering them would misalign every later read.
            return Plant(
                if (parcel.readInt() == 0) null else NameAuthor.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else NameAuthor.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else NameAuthor.CREATOR.createFromParcel(parcel),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else Images.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Gbif.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Plant?> {
            return arrayOfNulls(size)
        }
    }
}
