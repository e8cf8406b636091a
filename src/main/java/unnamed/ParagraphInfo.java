/*
 * Value type placing one Paragraph within a longer text: its character range, its line range and
 * its top and bottom positions. adjustOffset shifts a packed pair of offsets from paragraph-local
 * to global by adding startIndex. toLocalIndex maps a global offset back into the paragraph.
 * equals, hashCode and toString cover all seven fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class ParagraphInfo {

    public final Paragraph paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;
    public final float bottom;

    public ParagraphInfo(final Paragraph paragraph, final int startIndex, final int endIndex,
                         final int startLineIndex, final int endLineIndex,
                         final float top, final float bottom) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }

    /**
     * The high and low 32-bit halves are each shifted by startIndex and repacked in the same
     * order, e.g. with startIndex 10, halves 2 and 5 become 12 and 15. When allowEval is true,
     * TextRange.Zero is returned unshifted.
     */
    public long adjustOffset(long offset, boolean allowEval) {
        if (allowEval && TextRange.areEqual(offset, TextRange.Zero)) {
            return TextRange.Zero;
        }
        return LoginNavigator.pack((int)(offset >> 32) + this.startIndex, (int)(offset & 0xffff_ffffL) + this.startIndex);
    }

    public int toLocalIndex(int offset) {
        // startIndex is subtracted after coerceIn with the paragraph bounds, e.g. with startIndex
        // 10 and endIndex 20, offset 15 gives 5.
        return RangeUtils.coerceIn(offset, this.startIndex, this.endIndex) - this.startIndex;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ParagraphInfo)) return false;
        ParagraphInfo that = (ParagraphInfo) object;
        if (!this.paragraph.equals(that.paragraph)) return false;
        if (this.startIndex != that.startIndex) return false;
        if (this.endIndex != that.endIndex) return false;
        if (this.startLineIndex != that.startLineIndex) return false;
        if (this.endLineIndex != that.endLineIndex) return false;
        // Float.compare treats NaN as equal to NaN and 0.0 as unlike -0.0, which keeps equals
        // consistent with Float.hashCode.
        if (Float.compare(this.top, that.top) != 0) return false;
        if (Float.compare(this.bottom, that.bottom) != 0) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Fields enter the hash in the same order that equals compares them, with paragraph first
        // and bottom added last.
        int result = this.paragraph.hashCode();
        result = Intrinsics.combineInt(this.startIndex, result * 31, 31);
        result = Intrinsics.combineInt(this.endIndex, result, 31);
        result = Intrinsics.combineInt(this.startLineIndex, result, 31);
        result = Intrinsics.combineInt(this.endLineIndex, result, 31);
        result = Intrinsics.combineFloat(result, this.top, 31);
        return Float.hashCode(this.bottom) + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ParagraphInfo(paragraph=");
        builder.append(this.paragraph)
                .append(", startIndex=")
                .append(this.startIndex)
                .append(", endIndex=")
                .append(this.endIndex)
                .append(", startLineIndex=")
                .append(this.startLineIndex)
                .append(", endLineIndex=")
                .append(this.endLineIndex)
                .append(", top=")
                .append(this.top)
                .append(", bottom=");
        builder.append(this.bottom);
        builder.append(')');
        return builder.toString();
    }
}
