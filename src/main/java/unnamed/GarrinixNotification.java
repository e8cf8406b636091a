package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Parcelable notification of id, export type and name. All three are non-null, checked in the
 * constructor.
 */
public final class GarrinixNotification implements Parcelable {
    public static final Parcelable.Creator<GarrinixNotification> CREATOR = new ParcelCreator(16);
    public final String id;
    public final String exportType;
    public final String name;

    public GarrinixNotification(String id, String exportType, String name) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(exportType, "exportType");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.exportType = exportType;
        this.name = name;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // No file descriptors are written.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GarrinixNotification)) {
            return false;
        }
        GarrinixNotification garrinixNotification = (GarrinixNotification) obj;
        // Equality uses all three fields, as hashCode does, so equal notifications hash alike.
        if (!Intrinsics.areEqual(this.id, garrinixNotification.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exportType, garrinixNotification.exportType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, garrinixNotification.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() + HashHelper.mixString(this.id.hashCode() * 31, 31, this.exportType);
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("GarrinixNotification(id=").append(this.id).append(", exportType=").append(this.exportType)
                .append(", name="), this.name, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The write order must match the order in which CREATOR reads the fields back.
        parcel.writeString(this.id);
        parcel.writeString(this.exportType);
        parcel.writeString(this.name);
    }
}
