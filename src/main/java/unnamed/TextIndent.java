/*
 * Immutable pair of packed text-unit values for the first line and the later lines.
 */
package unnamed;

public final class TextIndent {
    /**
     * Both values are the packed form of 0.
     */
    public static final TextIndent None = new TextIndent(TextUnitFactory.pack(0), TextUnitFactory.pack(0));
    public final long firstLine;
    public final long restLine;

    public TextIndent(long j, long j2) {
        this.firstLine = j;
        this.restLine = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextIndent)) {
            return false;
        }
        TextIndent textIndent = (TextIndent) obj;
        // Values are compared through TextUnitUtil.isEqual, not with ==.
        if (TextUnitUtil.isEqual(this.firstLine, textIndent.firstLine) && TextUnitUtil.isEqual(this.restLine, textIndent.restLine)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        TextUnitType[] unitTypes = TextUnitUtil.UNIT_TYPES;
        // Equals 31 times the first-line hash plus the rest-line hash, so swapping the two values
        // usually changes the result.
        return Long.hashCode(this.restLine) + (Long.hashCode(this.firstLine) * 31);
    }

    @Override
    public final String toString() {
        return "TextIndent(firstLine=" + TextUnitUtil.format(this.firstLine) + ", restLine=" + TextUnitUtil.format(this.restLine) + ')';
    }
}
