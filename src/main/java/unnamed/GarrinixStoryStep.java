/*
 * Immutable, parcelable value for one step of a story, linking a bookmark on a dashboard in a
 * collection with a display order, a name and notes. equals, hashCode and toString cover all eight
 * fields, and writeToParcel writes them in constructor order. copy$default makes an edited copy in
 * which only name and notes can change, and buildDashboardDetailsUrl turns the collection,
 * dashboard and bookmark ids into a details link.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class GarrinixStoryStep implements Parcelable {

    /**
     * Any reader of these parcels must read in the same order writeToParcel writes: id,
     * bookmarkId, order, dashboardId, name, collectionId, storyId, notes.
     */
    public static final Parcelable.Creator<GarrinixStoryStep> CREATOR = new GarrinixStoryStepCreator(18);

    public final String bookmarkId;

    public final String collectionId;

    public final String dashboardId;

    public final String id;

    public final String name;

    public final String notes;
    public final int order;

    public final String storyId;

    public final String buildDashboardDetailsUrl(AppContainer dataStore, boolean edit) {
        // edit is inverted before it is passed on, so edit=true gives the builder false; a null
        // URL from the builder fails the check below.
        String detailsUrl = DashboardUrlBuilder.buildUrl(dataStore, this.collectionId, this.dashboardId, this.bookmarkId, !edit);
        Intrinsics.checkNotNullExpressionValue(detailsUrl, "getDashboardDetailsUrl(...)");
        return detailsUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GarrinixStoryStep)) {
            return false;
        }
        GarrinixStoryStep otherStep = (GarrinixStoryStep) other;
        // areEqual treats two nulls as equal, which matters for dashboardId and name, the two
        // fields allowed to be null.
        if (!Intrinsics.areEqual(this.id, otherStep.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookmarkId, otherStep.bookmarkId)) {
            return false;
        }
        if (this.order != otherStep.order) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dashboardId, otherStep.dashboardId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, otherStep.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.collectionId, otherStep.collectionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storyId, otherStep.storyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notes, otherStep.notes)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in equals order with multiplier 31; dashboardId and name add 0 when
        // null, while the non-null fields are hashed directly.
        int hashCode = HashHelper.mixString(this.id.hashCode() * 31, 31, this.bookmarkId);
        int withOrder = IntHashHelper.mixInt(this.order, hashCode, 31);
        int withDashboard = (withOrder + (this.dashboardId == null ? 0 : this.dashboardId.hashCode())) * 31;
        int hashCode2 = HashHelper.mixString(HashHelper.mixString((withDashboard + (this.name != null ? this.name.hashCode() : 0)) * 31, 31, this.collectionId), 31, this.storyId);
        // notes is added last with no further multiply, so two steps that differ only in notes
        // differ in hash by the difference of their notes hashes.
        return this.notes.hashCode() + hashCode2;
    }

    @Override
    public String toString() {
        StringBuilder sbStartBuilder = new StringBuilder("GarrinixStoryStep(id=").append(this.id).append(", bookmarkId=").append(this.bookmarkId).append(", order=").append(this.order).append(", dashboardId=").append(this.dashboardId).append(", name=").append(this.name).append(", collectionId=").append(this.collectionId).append(", storyId=").append(this.storyId).append(", notes=");
        return StringBuilders.appendAndClose(sbStartBuilder, this.notes, ")");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.id);
        dest.writeString(this.bookmarkId);
        dest.writeInt(this.order);
        dest.writeString(this.dashboardId);
        dest.writeString(this.name);
        dest.writeString(this.collectionId);
        dest.writeString(this.storyId);
        dest.writeString(this.notes);
    }

    /**
     * id, bookmarkId, collectionId, storyId and notes must be non-null; dashboardId and name are
     * optional and stored as given.
     */
    public GarrinixStoryStep(String id, String bookmarkId, int order, String dashboardId, String name, String collectionId, String storyId, String notes) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(bookmarkId, "bookmarkId");
        Intrinsics.checkNotNullParameter(collectionId, "collectionId");
        Intrinsics.checkNotNullParameter(storyId, "storyId");
        Intrinsics.checkNotNullParameter(notes, "notes");
        this.id = id;
        this.bookmarkId = bookmarkId;
        this.order = order;
        this.dashboardId = dashboardId;
        this.name = name;
        this.collectionId = collectionId;
        this.storyId = storyId;
        this.notes = notes;
    }

    /**
     * Bits in i choose which values come from source: bit 16 keeps the old name and bit 128 keeps
     * the old notes, so i=16 with new notes changes only the notes. All other fields always come
     * from source.
     */
    public static GarrinixStoryStep copy$default(GarrinixStoryStep source, String name, String notes, int i) {
        if ((i & 16) != 0) {
            name = source.name;
        }
        if ((i & 128) != 0) {
            notes = source.notes;
        }
        source.getClass();
        String id = source.id;
        Intrinsics.checkNotNullParameter(id, "id");
        String bookmarkId = source.bookmarkId;
        Intrinsics.checkNotNullParameter(bookmarkId, "bookmarkId");
        String collectionId = source.collectionId;
        Intrinsics.checkNotNullParameter(collectionId, "collectionId");
        String storyId = source.storyId;
        Intrinsics.checkNotNullParameter(storyId, "storyId");
        // notes is checked again because, when bit 128 is clear, the caller's own value is used
        // and it must not be null.
        Intrinsics.checkNotNullParameter(notes, "notes");
        return new GarrinixStoryStep(id, bookmarkId, source.order, source.dashboardId, name, collectionId, storyId, notes);
    }
}
