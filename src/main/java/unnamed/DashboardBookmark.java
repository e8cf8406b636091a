/*
 * Value record for a dashboard bookmark. Ten final fields are set once in the constructor, with
 * field-by-field equals, a matching hashCode and a labelled toString. Equality and hashing both
 * cover every field, including the hidden flag. So two bookmarks that differ only in name or
 * timestamp are unequal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardBookmark {
    public final String accountId;
    public final String bookmarkId;
    public final String creator;
    public final String dashboardCollectionId;
    public final String dashboardPageId;
    public final boolean hidden;
    public final String bookmarkName;
    public final String lastModifiedTimestamp;
    public final String spaceId;
    public final String state;

    /**
     * Stores the arguments as given, without checks. hashCode calls bookmarkId.hashCode()
     * directly, so bookmarkId must be non-null for hashing, while the other strings may be null.
     */
    public DashboardBookmark(String bookmarkId, String spaceId, String dashboardCollectionId, String dashboardPageId, String bookmarkName, String creator, String accountId, String lastModifiedTimestamp, String state, boolean hidden) {
        this.bookmarkId = bookmarkId;
        this.spaceId = spaceId;
        this.dashboardCollectionId = dashboardCollectionId;
        this.dashboardPageId = dashboardPageId;
        this.bookmarkName = bookmarkName;
        this.creator = creator;
        this.accountId = accountId;
        this.lastModifiedTimestamp = lastModifiedTimestamp;
        this.state = state;
        this.hidden = hidden;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DashboardBookmark)) {
            return false;
        }
        DashboardBookmark other = (DashboardBookmark) obj;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so null fields
        // compare without throwing. The boolean is compared last with ==.
        return Intrinsics.areEqual(this.bookmarkId, other.bookmarkId) && Intrinsics.areEqual(this.spaceId, other.spaceId) && Intrinsics.areEqual(this.dashboardCollectionId, other.dashboardCollectionId) && Intrinsics.areEqual(this.dashboardPageId, other.dashboardPageId) && Intrinsics.areEqual(this.bookmarkName, other.bookmarkName) && Intrinsics.areEqual(this.creator, other.creator) && Intrinsics.areEqual(this.accountId, other.accountId) && Intrinsics.areEqual(this.lastModifiedTimestamp, other.lastModifiedTimestamp) && Intrinsics.areEqual(this.state, other.state) && this.hidden == other.hidden;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier scheme: each step adds the next field's hash (0 when null)
        // and multiplies by 31. Starting from a bookmarkId hash h, after spaceId s the running
        // value is (31h + s) * 31.
        int result = this.bookmarkId.hashCode() * 31;
        String spaceId = this.spaceId;
        result = (result + (spaceId == null ? 0 : spaceId.hashCode())) * 31;
        String dashboardCollectionId = this.dashboardCollectionId;
        result = (result + (dashboardCollectionId == null ? 0 : dashboardCollectionId.hashCode())) * 31;
        String dashboardPageId = this.dashboardPageId;
        // The bookmarkName step is handed to HashHelper.mixString with the running value and
        // multiplier 31. How a null name affects the hash depends on that helper.
        result = HashHelper.mixString((result + (dashboardPageId == null ? 0 : dashboardPageId.hashCode())) * 31, 31, this.bookmarkName);
        String creator = this.creator;
        result = (result + (creator == null ? 0 : creator.hashCode())) * 31;
        String accountId = this.accountId;
        result = (result + (accountId == null ? 0 : accountId.hashCode())) * 31;
        String lastModifiedTimestamp = this.lastModifiedTimestamp;
        result = (result + (lastModifiedTimestamp == null ? 0 : lastModifiedTimestamp.hashCode())) * 31;
        String state = this.state;
        result = (result + (state != null ? state.hashCode() : 0)) * 31;
        // The hidden flag's hash is added last with no further multiply. Boolean.hashCode gives
        // 1231 for true and 1237 for false.
        return Boolean.hashCode(this.hidden) + result;
    }

    @Override
    public final String toString() {
        // bookmarkId is labelled "id" and bookmarkName "name". The other labels match their field
        // names.
        StringBuilder sb = new StringBuilder("GarrinixBookmark(id=");
        sb.append(this.bookmarkId);
        sb.append(", spaceId=");
        sb.append(this.spaceId);
        sb.append(", dashboardCollectionId=");
        sb.append(this.dashboardCollectionId);
        sb.append(", dashboardPageId=");
        sb.append(this.dashboardPageId);
        sb.append(", name=");
        sb.append(this.bookmarkName);
        sb.append(", creator=");
        sb.append(this.creator);
        sb.append(", accountId=");
        sb.append(this.accountId);
        sb.append(", lastModifiedTimestamp=");
        sb.append(this.lastModifiedTimestamp);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", hidden=");
        // StringBuilders.appendAndClose receives the builder, the hidden flag and ")", and its
        // result is the returned text.
        return StringBuilders.appendAndClose(sb, this.hidden, ")");
    }
}
