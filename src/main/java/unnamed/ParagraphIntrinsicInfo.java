/*
 * Immutable value class tying a ParagraphImpl to a start and an end index, with equality, hashing
 * and a labelled toString over all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class ParagraphIntrinsicInfo {
    public final ParagraphImpl intrinsics;

    public final int startIndex;
    public final int endIndex;

    public ParagraphIntrinsicInfo(ParagraphImpl intrinsics, int startIndex, int endIndex) {
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParagraphIntrinsicInfo)) {
            return false;
        }

        ParagraphIntrinsicInfo other = (ParagraphIntrinsicInfo)o;
        ParagraphImpl intrinsics = other.intrinsics;
        // The intrinsics are compared with ParagraphImpl.equals, so two infos are equal only when
        // that equals agrees and both indices match.
        if (!this.intrinsics.equals(intrinsics)) {
            return false;
        }

        if (startIndex != other.startIndex) {
            return false;
        }

        if (endIndex != other.endIndex) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Integer.hashCode of an int returns it unchanged, so the hash is the intrinsics hash
        // times 31, mixed with startIndex through Intrinsics.mixInt, plus endIndex.
        int result = Integer.hashCode(intrinsics.hashCode() * 31);
        int startIndex = this.startIndex;
        result = Integer.hashCode(Intrinsics.mixInt(startIndex, result, 31));
        startIndex = this.endIndex;
        return result + startIndex;
    }

    public String toString() {
        return FormatUtil.closeWithInt(new StringBuilder("ParagraphIntrinsicInfo(intrinsics=").append(this.intrinsics)
                .append(", startIndex=").append(this.startIndex)
                .append(", endIndex="), this.endIndex, ')');
    }
}
