/*
 * Groups Url lists for flower, leaf, fruit, bark, habit and other, each parsed by Gson from its
 * key and each nullable. writeToParcel handles the six lists in declaration order, and the parcel
 * constructor reads them back in that same order, because a Parcel matches values only by
 * position. A null list comes back as null and an empty list comes back as empty, because the flag
 * and the size are separate.
 */
package com.pridanix.app.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Images(
    @SerializedName("flower") val flower: List<Url>? = emptyList(),
    @SerializedName("leaf") val leaf: List<Url>? = emptyList(),
    @SerializedName("fruit") val fruit: List<Url>? = emptyList(),
    @SerializedName("bark") val bark: List<Url>? = emptyList(),
    @SerializedName("habit") val habit: List<Url>? = emptyList(),
    @SerializedName("other") val other: List<Url>? = emptyList()
) : Parcelable {
    // Each list is preceded by a presence flag, then its size
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let {
            // Reached after a flag of 1. The size sets both the initial capacity and the loop
            // count, so flower = [a, b] is stored as 1, 2, then a's and b's Url data.
            val readInt = parcel.readInt()
            ArrayList<Url>(readInt).apply {
                for (i in 0 until readInt) {
                    add(Url.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() != 0) {
            // Same read as for flower, here for leaf; the takeIf/let form and this if/else form
            // both give null when the flag is 0.
            val readInt = parcel.readInt()
            ArrayList<Url>(readInt).apply {
                for (i in 0 until readInt) {
                    add(Url.CREATOR.createFromParcel(parcel))
                }
            }
        } else null,
        if (parcel.readInt() != 0) {
            val readInt = parcel.readInt()
            ArrayList<Url>(readInt).apply {
                for (i in 0 until readInt) {
                    add(Url.CREATOR.createFromParcel(parcel))
                }
            }
        } else null,
        if (parcel.readInt() != 0) {
            val readInt = parcel.readInt()
            ArrayList<Url>(readInt).apply {
                for (i in 0 until readInt) {
                    add(Url.CREATOR.createFromParcel(parcel))
                }
            }
        } else null,
        if (parcel.readInt() != 0) {
            val readInt = parcel.readInt()
            ArrayList<Url>(readInt).apply {
                for (i in 0 until readInt) {
                    add(Url.CREATOR.createFromParcel(parcel))
                }
            }
        } else null,
        parcel.readInt().takeIf { it != 0 }?.let {
            // Last list, other; reordering the properties means changing both this constructor and
            // writeToParcel.
            val readInt = parcel.readInt()
            ArrayList<Url>(readInt).apply {
                for (i in 0 until readInt) {
                    add(Url.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list is written as the single int 0 with no size after it, which matches the
        // reader skipping the size read on a 0 flag.
        if (flower == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes before the items so the reader knows how many Url entries to read; an
            // empty list writes 1, 0 and nothing more.
            parcel.writeInt(flower.size)
            flower.forEach { it.writeToParcel(parcel, flags) }
        }
        if (leaf == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(leaf.size)
            leaf.forEach { it.writeToParcel(parcel, flags) }
        }
        if (fruit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fruit.size)
            fruit.forEach { it.writeToParcel(parcel, flags) }
        }
        if (bark == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bark.size)
            bark.forEach { it.writeToParcel(parcel, flags) }
        }
        if (habit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(habit.size)
            habit.forEach { it.writeToParcel(parcel, flags) }
        }
        if (other == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(other.size)
            other.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Images> {
        override fun createFromParcel(parcel: Parcel): Images = Images(parcel)

        override fun newArray(size: Int): Array<Images?> = arrayOfNulls(size)
    }
}
