/*
 * Wraps a text range packed into one long. Static helpers read the two ints back out and derive
 * min, max, length, and the collapsed and reversed states, working directly on the raw long.
 */
package unnamed;

public final class TextRange {

    public static final long Zero = LoginNavigator.pack(0,  0);
    public static final int defaultStart = 0;
    // The start is kept in the high 32 bits, the end in the low 32 bits.
    public final long packedValue;

    public TextRange(long j) {
        this.packedValue = j;
    }

    public static final boolean areEqual(long j, long j2) {
        return j == j2;
    }

    public static final boolean isCollapsed(long j) {
        // Collapsed means start equals end; the low half is cast to a signed int just as the high
        // half is.
        return ((int) (j >> 32)) == ((int) (j & 4294967295L));
    }

    public static final int getLength(long j) {
        // For start 7 and end 3, max is 7, min is 3 and the length is 4, and isReversed is true.
        return getMax(j) - getMin(j);
    }

    public static final int getMax(long j) {
        int i = (int) (j >> 32);
        int i2 = (int) (j & 4294967295L);
        return i <= i2 ? i2 : i;
    }

    public static final int getMin(long j) {
        int j2 = (int) (j >> 32);
        int j3 = (int) (j & 4294967295L);
        return j2 <= j3 ? j2 : j3;
    }

    public static final boolean isReversed(long j) {
        return ((int) (j >> 32)) > ((int) (j & 4294967295L));
    }

    public static String formatRange(long j) {
        // Formats the range as TextRange( followed by the start, a comma, the end and a closing
        // parenthesis.
        return FormatUtil.appendIntAndBuild(new StringBuilder("TextRange(").append((int) (j >> 32)).append(", "), (int) (j & 4294967295L), ')');
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof TextRange) && this.packedValue == ((TextRange) obj).packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public String toString() {
        return formatRange(this.packedValue);
    }
}
