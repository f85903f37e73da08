/*
 * Pairs a non-null File with a non-null type string as a parcelable event value; both fields take
 * part in equality, hashing and the text form.
 */
package app.event;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class IdentifyEvent implements Parcelable {
    public final File file;
    public final String type;

    public static final Creator<IdentifyEvent> CREATOR
            = new Creator<IdentifyEvent>() {
        @Override
        public IdentifyEvent createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Reads in the same order that writeToParcel writes, file then string; changing one
            // order without the other would swap data between the fields.
            return new IdentifyEvent((File) in.readSerializable(), in.readString());
        }

        @Override
        public IdentifyEvent[] newArray(int size) {
            return new IdentifyEvent[size];
        }
    };

    public IdentifyEvent(File file, String type) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(type, "type");
        this.file = file;
        this.type = type;
    }

    /**
     * Only the file has a getter; type is read through its public final field.
     */
    public final File getFile() {
        return this.file;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IdentifyEvent)) return false;
        IdentifyEvent that = (IdentifyEvent) other;
        if (!Intrinsics.areEqual(file, that.file)) return false;
        if (!Intrinsics.areEqual(type, that.type)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as 31 times the file hash plus the type hash, so events that are equal on both
        // fields share a hash; for example, file hash 2 and type hash 5 give 67.
        return this.type.hashCode() + (this.file.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("IdentifyEvent(file=");
        sb.append(this.file);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeSerializable(file);
        out.writeString(type);
    }
}
