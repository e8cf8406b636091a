package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * A story of the current space as the story list and the story screens show it. lastModified is
 * the server's text in "yyyy-MM-dd'T'hh:mm:ss'Z'".
 */
public final class DashboardStory implements Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<DashboardStory> CREATOR = new Parcelable.Creator<DashboardStory>() {
        @Override
        public DashboardStory createFromParcel(Parcel parcel) {
            String id = parcel.readString();
            String name = parcel.readString();
            String description = parcel.readString();
            String spaceId = parcel.readString();
            boolean isShared = parcel.readInt() != 0;
            String owner = parcel.readString();
            String ownerName = parcel.readString();
            String lastModified = parcel.readString();
            return new DashboardStory(id, name, description, spaceId, isShared, owner, ownerName, lastModified);
        }

        @Override
        public DashboardStory[] newArray(int size) {
            return new DashboardStory[size];
        }
    };

    public final String id;

    public final String name;

    public final String description;

    public final String spaceId;

    public final boolean isShared;

    public final String owner;

    public final String ownerName;

    public final String lastModified;

    public DashboardStory(String id, String name, String description, String spaceId, boolean isShared, String owner, String ownerName, String lastModified) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(spaceId, "spaceId");
        this.id = id;
        this.name = name;
        this.description = description;
        this.spaceId = spaceId;
        this.isShared = isShared;
        this.owner = owner;
        this.ownerName = ownerName;
        this.lastModified = lastModified;
    }

    /**
     * A copy with a new name and sharing. Bit 2 of mask keeps the source's name and bit 16 its
     * sharing; every other field is the source's.
     */
    public static DashboardStory copy(DashboardStory source, String name, boolean isShared, int mask) {
        if ((mask & 2) != 0) {
            name = source.name;
        }
        if ((mask & 16) != 0) {
            isShared = source.isShared;
        }
        return new DashboardStory(source.id, name, source.description, source.spaceId, isShared, source.owner, source.ownerName, source.lastModified);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.spaceId);
        dest.writeInt(this.isShared ? 1 : 0);
        dest.writeString(this.owner);
        dest.writeString(this.ownerName);
        dest.writeString(this.lastModified);
    }
}
