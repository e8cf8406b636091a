package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A data model representing a dashboard database entity.
 */
public final class DashboardDbData {

    /**
     * The local database ID of the dashboard.
     */
    public final int dashboardDbId;

    /**
     * The local database ID of the space this dashboard belongs to.
     */
    public final int spaceDbId;

    /**
     * The unique identifier of the dashboard.
     */
    public final String dashboardId;
    /**
     * Flag kept as given; copy$default can replace it.
     */
    public final boolean isDashboardFavorite;

    /**
     * The time when the dashboard was last viewed.
     */
    public final long dashboardLastViewedTime;

    /**
     * The number of times the dashboard has been viewed.
     */
    public final long dashboardViewCount;
    /**
     * May be null; equals and hashCode both allow for that.
     */
    public final String bookmarks;

    public DashboardDbData(int dashboardDbId,
                           int spaceDbId,
                           String dashboardId,
                           boolean isFavorite,
                           long lastViewedTime,
                           long viewCount,
                           String bookmarks) {
        // dashboardId must be non-null, since hashCode calls dashboardId.hashCode() without a
        // check.
        Intrinsics.checkNotNullParameter(dashboardId, "dashboardId");
        this.dashboardDbId = dashboardDbId;
        this.spaceDbId = spaceDbId;
        this.dashboardId = dashboardId;
        this.isDashboardFavorite = isFavorite;
        this.dashboardLastViewedTime = lastViewedTime;
        this.dashboardViewCount = viewCount;
        this.bookmarks = bookmarks;
    }

    /**
     * Bits 8, 16 and 32 of mask map to the favorite flag, last-viewed time and view count. A set
     * bit keeps the current value, and a clear bit takes newFavorite, newLastViewedTime or
     * newViewCount. Example: mask 40 (8|32) keeps the flag and count and uses newLastViewedTime as
     * the time. The IDs and bookmarks are always copied.
     */
    public static DashboardDbData copy$default(DashboardDbData dashboardDbData, boolean newFavorite, long newLastViewedTime, long newViewCount, int mask) {
        int dashboardDbId = dashboardDbData.dashboardDbId;
        int spaceDbId = dashboardDbData.spaceDbId;
        String dashboardId = dashboardDbData.dashboardId;
        boolean isFavorite = (mask & 8) != 0 ? dashboardDbData.isDashboardFavorite : newFavorite;
        long lastViewedTime = (mask & 16) != 0 ? dashboardDbData.dashboardLastViewedTime : newLastViewedTime;
        long viewCount = (mask & 32) != 0 ? dashboardDbData.dashboardViewCount : newViewCount;
        String bookmarks = dashboardDbData.bookmarks;
        dashboardDbData.getClass();
        Intrinsics.checkNotNullParameter(dashboardId, "dashboardId");
        return new DashboardDbData(dashboardDbId, spaceDbId, dashboardId, isFavorite, lastViewedTime, viewCount, bookmarks);
    }

    /**
     * Checks equality between two DashboardDbData objects.
     *
     * @param other The object to compare with.
     * @return true if all fields are equal, false otherwise.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DashboardDbData)) return false;
        DashboardDbData that = (DashboardDbData) other;

        // equals and hashCode must cover the same seven fields, or equal objects could hash
        // differently.
        if (this.dashboardDbId != that.dashboardDbId) return false;
        if (this.spaceDbId != that.spaceDbId) return false;
        if (!Intrinsics.areEqual(this.dashboardId, that.dashboardId)) return false;
        if (this.isDashboardFavorite != that.isDashboardFavorite) return false;
        if (this.dashboardLastViewedTime != that.dashboardLastViewedTime) return false;
        if (this.dashboardViewCount != that.dashboardViewCount) return false;
        if (!Intrinsics.areEqual(this.bookmarks, that.bookmarks)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.dashboardDbId);
        // spaceDbId is added raw; for an int this equals Integer.hashCode, as used for
        // dashboardDbId.
        result = result * 31 + this.spaceDbId;
        result = result * 31 + this.dashboardId.hashCode();
        result = result * 31 + Boolean.hashCode(this.isDashboardFavorite);
        result = result * 31 + Long.hashCode(this.dashboardLastViewedTime);
        result = result * 31 + Long.hashCode(this.dashboardViewCount);
        return result * 31 + (this.bookmarks == null ? 0 : this.bookmarks.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder("GarrinixDashboardDbData(dashboardDbId=").append(this.dashboardDbId);
        b.append(", spaceDbId=").append(this.spaceDbId);
        b.append(", dashboardId=").append(this.dashboardId);
        b.append(", isDashboardFavorite=").append(this.isDashboardFavorite);
        b.append(", dashboardLastViewedTime=").append(this.dashboardLastViewedTime);
        b.append(", dashboardViewCount=").append(this.dashboardViewCount);
        b.append(", bookmarks=");
        return b.append(this.bookmarks).append(")").toString();
    }
}
