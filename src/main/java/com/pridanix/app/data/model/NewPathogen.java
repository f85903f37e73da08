/*
 * Immutable pathogen record that Gson fills from JSON through the serialized names and that is
 * passed between Android components as a Parcelable. writeToParcel writes the five strings in a
 * fixed order: description, image, link, name, scientific name. CREATOR reads them back in that
 * same order straight into the constructor.
 */
package com.pridanix.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class NewPathogen implements Parcelable {

    /**
     * JSON keys come from these annotations, not from the field names, so scientificName maps to
     * "scientific_name".
     */
    @SerializedName("description")
    private final String description;
    @SerializedName("image")
    private final String image;
    @SerializedName("link")
    private final String link;
    @SerializedName("name")
    private final String name;
    @SerializedName("scientific_name")
    private final String scientificName;

    public static final Creator<NewPathogen> CREATOR = new Creator<NewPathogen>() {
        @Override
        public NewPathogen createFromParcel(Parcel in) {
            // Values are read by position, so this order must match writeToParcel exactly; adding
            // or reordering a field needs the same change in both places.
            return new NewPathogen(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString());
        }

        @Override
        public NewPathogen[] newArray(int size) {
            return new NewPathogen[size];
        }
    };

    public NewPathogen(String description,
                       String image,
                       String link,
                       String name,
                       String scientificName) {
        this.description = description;
        this.image = image;
        this.link = link;
        this.name = name;
        this.scientificName = scientificName;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    public final String getDescription() {
        return description;
    }

    public final String getImage() {
        return image;
    }

    public final String getLink() {
        return link;
    }

    public final String getName() {
        return name;
    }

    public final String getScientificName() {
        return scientificName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(description);
        parcel.writeString(image);
        parcel.writeString(link);
        parcel.writeString(name);
        parcel.writeString(scientificName);
    }
}
