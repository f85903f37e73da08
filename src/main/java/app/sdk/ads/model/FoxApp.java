/*
 * Model of one promoted app as the ads API returns it. Gson fills each field from the JSON key in
 * its annotation, and the Parcelable methods let instances pass between Android components.
 * writeToParcel and CREATOR must agree on field order, because parcel data carries no names.
 * equals and hashCode cover all fifteen fields, so two instances match only when every value, the
 * screenshots list included, is equal.
 */
package app.sdk.ads.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public final class FoxApp implements Parcelable {
    /**
     * Rebuilds a FoxApp by reading values in exactly the sequence writeToParcel wrote them. Moving
     * one read shifts every later value into the wrong field, or into a mismatched primitive type.
     */
    public static final Parcelable.Creator<FoxApp> CREATOR = new Parcelable.Creator<FoxApp>() {
        @Override
        public FoxApp createFromParcel(Parcel parcel) {
            return new FoxApp(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList());
        }

        // Lets Android allocate typed FoxApp arrays when unparcelling arrays; the elements start
        // as null.
        @Override
        public FoxApp[] newArray(int size) {
            return new FoxApp[size];
        }
    };

    /**
     * Gson maps by the annotation string, not the Java name, so a field can be renamed freely, but
     * editing the string breaks the JSON mapping.
     */
    @SerializedName("_id")
    public final String appId;
    @SerializedName("image")
    public final String imageUrl;
    @SerializedName("title")
    public final String title;
    @SerializedName("storeAppId")
    public final String storeAppId;
    @SerializedName("rating")
    public final double rating;
    @SerializedName("totalRate")
    public final long totalRate;
    @SerializedName("description")
    public final String description;
    @SerializedName("groupId")
    public final String groupId;
    @SerializedName("url")
    public final String url;
    @SerializedName("createdAt")
    public final String createdAt;
    @SerializedName("updatedAt")
    public final String updatedAt;

    @SerializedName("offerwallBonus")
    public final int offerwallBonus;
    @SerializedName("offerwallBonusUnit")
    public final String offerwallBonusUnit;
    @SerializedName("offerwallDescription")
    public final String offerwallDescription;

    /**
     * The only non-final field, so its reference can be replaced after construction. equals and
     * hashCode read its current value, so replacing it while the object is a HashMap key or
     * HashSet member leaves the object unfindable there.
     */
    @SerializedName("screenshots")
    public List<String> screenshots;

    /**
     * Parameters follow the parcel layout order, which lets CREATOR pass its reads straight
     * through in sequence.
     */
    public FoxApp(String appId, String imageUrl, String title, String storeAppId, double rating, long totalRate,
            String description, String groupId, String url, String createdAt, String updatedAt,
            int offerwallBonus, String offerwallBonusUnit, String offerwallDescription, List<String> screenshots) {
        this.appId = appId;
        this.imageUrl = imageUrl;
        this.title = title;
        this.storeAppId = storeAppId;
        this.rating = rating;
        this.totalRate = totalRate;
        this.description = description;
        this.groupId = groupId;
        this.url = url;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.offerwallBonus = offerwallBonus;
        this.offerwallBonusUnit = offerwallBonusUnit;
        this.offerwallDescription = offerwallDescription;
        this.screenshots = screenshots;
    }

    /**
     * flags are ignored; every field is written unconditionally, with strings and the list written
     * as nullable values.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(appId);
        parcel.writeString(imageUrl);
        parcel.writeString(title);
        parcel.writeString(storeAppId);
        parcel.writeDouble(rating);
        parcel.writeLong(totalRate);
        parcel.writeString(description);
        parcel.writeString(groupId);
        parcel.writeString(url);
        parcel.writeString(createdAt);
        parcel.writeString(updatedAt);

        parcel.writeInt(offerwallBonus);
        parcel.writeString(offerwallBonusUnit);
        parcel.writeString(offerwallDescription);

        // Pairs with createStringArrayList on the read side: a null list comes back null, and a
        // non-null list comes back as a new ArrayList.
        parcel.writeStringList(screenshots);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FoxApp)) {
            return false;
        }
        FoxApp that = (FoxApp) other;
        if (!Objects.equals(appId, that.appId)) {
            return false;
        }
        if (!Objects.equals(imageUrl, that.imageUrl)) {
            return false;
        }
        if (!Objects.equals(title, that.title)) {
            return false;
        }
        if (!Objects.equals(storeAppId, that.storeAppId)) {
            return false;
        }
        // Uses Double.compare rather than ==, so NaN equals NaN and 0.0 differs from -0.0, which
        // keeps equals consistent with Double.hashCode.
        if (Double.compare(rating, that.rating) != 0) {
            return false;
        }
        if (totalRate != that.totalRate) {
            return false;
        }
        if (!Objects.equals(description, that.description)) {
            return false;
        }
        if (!Objects.equals(groupId, that.groupId)) {
            return false;
        }
        if (!Objects.equals(url, that.url)) {
            return false;
        }
        if (!Objects.equals(createdAt, that.createdAt)) {
            return false;
        }
        if (!Objects.equals(updatedAt, that.updatedAt)) {
            return false;
        }
        if (offerwallBonus != that.offerwallBonus) {
            return false;
        }
        if (!Objects.equals(offerwallBonusUnit, that.offerwallBonusUnit)) {
            return false;
        }
        if (!Objects.equals(offerwallDescription, that.offerwallDescription)) {
            return false;
        }
        if (!Objects.equals(screenshots, that.screenshots)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds fields in declaration order with multiplier 31; a null string adds 0 and int
        // overflow simply wraps. Example: with every field null or zero except offerwallBonus = 1,
        // the result stays 0 until the offerwall step. That step gives (0*31+1)*31 = 31, then 961,
        // and 29791 is returned.
        int result = Objects.hashCode(appId) * 31;
        result = (result + Objects.hashCode(imageUrl)) * 31;
        result = (result + Objects.hashCode(title)) * 31;
        result = (result + Objects.hashCode(storeAppId)) * 31;
        result = (Double.hashCode(rating) + result) * 31;
        result = (Long.hashCode(totalRate) + result) * 31;
        result = (result + Objects.hashCode(description)) * 31;
        result = (result + Objects.hashCode(groupId)) * 31;
        result = (result + Objects.hashCode(url)) * 31;
        result = (result + Objects.hashCode(createdAt)) * 31;
        // Adds updatedAt and the int offerwallBonus in one statement, each followed by its own
        // multiply by 31.
        result = ((result + Objects.hashCode(updatedAt)) * 31 + offerwallBonus) * 31;
        result = (result + Objects.hashCode(offerwallBonusUnit)) * 31;
        result = (result + Objects.hashCode(offerwallDescription)) * 31;
        List<String> screenshots = this.screenshots;
        // A null field, which Gson leaves when the JSON omits it, contributes 0, as equals allows.
        return result + (screenshots == null ? 0 : screenshots.hashCode());
    }

    @Override
    public String toString() {
        // Null fields print as the text null, and rating prints in double form, such as 4.0.
        return new StringBuilder("FoxApp(id=").append(appId).append(", image=").append(imageUrl)
                .append(", title=").append(title).append(", storeAppId=").append(storeAppId)
                .append(", rating=").append(rating).append(", totalRate=").append(totalRate)
                .append(", description=").append(description).append(", groupId=").append(groupId)
                .append(", url=").append(url).append(", createdAt=").append(createdAt)
                .append(", updatedAt=").append(updatedAt).append(", offerwallBonus=").append(offerwallBonus)
                .append(", offerwallBonusUnit=").append(offerwallBonusUnit)
                .append(", offerwallDescription=").append(offerwallDescription)
                .append(", screenshots=").append(screenshots).append(')').toString();
    }
}
