package app.event;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

import m.q.c.j_2;

public final class DiseaseEvent implements Parcelable {
    public final File file;
    public static final Creator<DiseaseEvent> CREATOR
            = new Creator<DiseaseEvent>() {
        @Override
        public DiseaseEvent createFromParcel(Parcel in) {
            j_2.e(in, "parcel");
            return new DiseaseEvent((File) in.readSerializable());
        }

        @Override
        public DiseaseEvent[] newArray(int size) {
            return new DiseaseEvent[size];
        }
    };

    public DiseaseEvent(File file) {
        j_2.e(file, "file");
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
        if (!j_2.a(file, that.file)) return false;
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
        j_2.e(out, "out");
        out.writeSerializable(file);
    }
}
