/*
 * Wraps one non-null File as an event value that can travel through a Parcel, and its equality,
 * hash and text form depend only on that file. The file is written and read back with Java
 * serialization, so the parcel holds exactly one serializable entry.
 */
package app.event;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class DiseaseEvent implements Parcelable {
    public final File file;
    public static final Creator<DiseaseEvent> CREATOR
            = new Creator<DiseaseEvent>() {
        @Override
        public DiseaseEvent createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Reads back the single serializable entry that writeToParcel writes; a null read
            // fails the constructor's non-null check.
            return new DiseaseEvent((File) in.readSerializable());
        }

        @Override
        public DiseaseEvent[] newArray(int size) {
            return new DiseaseEvent[size];
        }
    };

    public DiseaseEvent(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        this.file = file;
    }

    public final File getFile() {
        return this.file;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DiseaseEvent)) return false;
        DiseaseEvent that = (DiseaseEvent) other;
        if (!Intrinsics.areEqual(file, that.file)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return file.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("DiseaseEvent(file=").append(file).append(')').toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeSerializable(file);
    }
}
