package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcelable.Creator of GarrinixStoryStep (kind 18).
 */
@SuppressWarnings("rawtypes")
public final class GarrinixStoryStepCreator implements Parcelable.Creator {
    public final int kind;

    public GarrinixStoryStepCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads the fields in the order GarrinixStoryStep.writeToParcel writes them.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        String id = parcel.readString();
        String bookmarkId = parcel.readString();
        int order = parcel.readInt();
        String dashboardId = parcel.readString();
        String name = parcel.readString();
        String collectionId = parcel.readString();
        String storyId = parcel.readString();
        String notes = parcel.readString();
        return new GarrinixStoryStep(id, bookmarkId, order, dashboardId, name, collectionId, storyId, notes);
    }

    @Override
    public Object[] newArray(int size) {
        return new GarrinixStoryStep[size];
    }
}
