/*
 * A mutable holder for a snapshot's subject, description and deep-link URL. Equality, hashing and
 * the text form are all derived from the three fields, and any field may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SnapshotMetadata {
    public String description;
    public String deepLinkUrl;
    public String subject;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SnapshotMetadata)) {
            return false;
        }
        SnapshotMetadata snapshotMetadata = (SnapshotMetadata) obj;
        // Equal only when each of the three fields matches, with null equal to null.
        if (!Intrinsics.areEqual(this.subject, snapshotMetadata.subject) || !Intrinsics.areEqual(this.description, snapshotMetadata.description) || !Intrinsics.areEqual(this.deepLinkUrl, snapshotMetadata.deepLinkUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.subject;
        int i = 0;
        // The hash is (h(subject)*31 + h(description))*31 + h(deepLinkUrl), with null counting as
        // 0. Because the fields are mutable, changing one after storing the object in a hash-based
        // collection changes its hash.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.description;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.deepLinkUrl;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        // The deep-link field is printed under the label deepLinkUrlForSnapshot.
        StringBuilder builder = new StringBuilder("SnapshotMetadata(subject=").append(this.subject).append(", description=").append(this.description).append(", deepLinkUrlForSnapshot=");
        return builder.append(this.deepLinkUrl).append(")").toString();
    }
}
