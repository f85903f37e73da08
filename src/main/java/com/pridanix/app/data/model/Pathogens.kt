/*
 * Maps a pathogen description from JSON, including treatment text, string lists and nested image
 * sets, and makes it Parcelable. writeToParcel writes the fifteen fields in declaration order, and
 * createFromParcel reads them back by position through the constructor. Adding, removing or
 * reordering a property therefore means changing both methods together. Nested PathogenImages
 * entries use that class's own parcel methods.
 */
package com.pridanix.app.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as b

data class Pathogens (
    @b("alternative_treatment") val alternativeTreatment: String,
    @b("bullet_points") val bulletPoints: MutableList<String>,
    @b("chemical_treatment") val chemicalTreatment: String,
    @b("default_image") val defaultImage: String,
    @b("eppo") val eppo: String,
    @b("id") val id: Long,
    @b("name") val name: String,
    @b("pathogen_images") val pathogenImages: MutableList<PathogenImages>,
    @b("preventive_measures") val preventiveMeasures: MutableList<String>,
    @b("scientific_name") val scientificName: String,
    @b("spread_risk") val spreadRisk: String,
    @b("pathogen_class") val pathogenClass: String,
    @b("stages") val stages: MutableList<String>,
    @b("symptoms") val symptoms: String,
    @b("trigger") val trigger: String,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(alternativeTreatment)
        out.writeStringList(bulletPoints)
        out.writeString(chemicalTreatment)
        out.writeString(defaultImage)
        out.writeString(eppo)
        out.writeLong(id)
        out.writeString(name)
        // The count goes first so createFromParcel knows how many items to read. For example, two
        // images give 2 followed by the host id, id and names of each image.
        out.writeInt(pathogenImages.size)
        pathogenImages.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeStringList(preventiveMeasures)
        out.writeString(scientificName)
        out.writeString(spreadRisk)
        out.writeString(pathogenClass)
        out.writeStringList(stages)
        out.writeString(symptoms)
        out.writeString(trigger)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Pathogens> {
        override fun createFromParcel(parcel: Parcel): Pathogens {
            // The arguments are positional, so their order must follow the write sequence and not
            // the names, and one mismatch misaligns every later read.
            return Pathogens(
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                // count followed by the items, without per-item markers
                parcel.readInt().let { size ->
                    ArrayList<PathogenImages>(size).apply {
                        // Each call consumes exactly one item's fields, which leaves the parcel at
                        // the next item or at preventiveMeasures. A count of zero reads nothing.
                        repeat(size) { add(PathogenImages.createFromParcel(parcel)) }
                    }
                },
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Pathogens?> {
            return arrayOfNulls(size)
        }
    }
}
