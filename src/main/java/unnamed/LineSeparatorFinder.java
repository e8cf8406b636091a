/*
 * Finds line bounds in the text for the TextSegmentFinder base. getIndices moves forward to the
 * next line and getOffsets moves backward to the previous one. Both skip runs of newline
 * characters and pass the found start and end to updateBounds.
 */
package unnamed;

public final class LineSeparatorFinder extends TextSegmentFinder {
    public static LineSeparatorFinder instance;

    public final boolean isLineEnd(final int i) {
        return i > 0 && getText().charAt(i - 1) != '\n' && (i == getText().length() || getText().charAt(i) == '\n');
    }

    public final boolean isLineStart(final int i) {
        return getText().charAt(i) != '\n' && (i == 0 || getText().charAt(i - 1) == '\n');
    }

    @Override
    public final int[] getIndices(int i) {
        int length = getText().length();
        if (length <= 0 || i >= length) {
            return null;
        }
        if (i < 0) {
            i = 0;
        }
        // Skips newline characters that start no line. For example, in "a\n\nb" starting from
        // index 1, both newlines are skipped and the line found is 3 to 4.
        while (i < length && getText().charAt(i) == '\n' && !isLineStart(i)) {
            i++;
        }
        if (i >= length) {
            return null;
        }
        int i2 = i + 1;
        while (i2 < length && !isLineEnd(i2)) {
            i2++;
        }
        return updateBounds(i, i2);
    }

    @Override
    public final int[] getOffsets(int i) {
        int length = getText().length();
        if (length > 0 && i > 0) {
            if (i > length) {
                i = length;
            }
            // Moves back over newline characters just before i, so the line found is the one
            // before them.
            while (i > 0 && getText().charAt(i - 1) == '\n' && !isLineEnd(i)) {
                i--;
            }
            if (i <= 0) {
                return null;
            }
            int i2 = i - 1;
            while (i2 > 0 && !isLineStart(i2)) {
                i2--;
            }
            return updateBounds(i2, i);
        }
        return null;
    }
}
