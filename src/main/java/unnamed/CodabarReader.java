/*
 * Decodes a Codabar barcode from one row of a BitArray. The row is first turned into run widths,
 * and each odd run index is then tried as the start of a start/stop character. From there,
 * characters are read eight runs apart (seven elements plus the gap) until a second start/stop
 * character appears or the runs end. The widths are then checked against narrow and wide ranges
 * measured from the symbol itself. The Result carries the text, the left and right x positions on
 * that row and the CODABAR format; a failed check throws NotFoundException.
 */
package unnamed;

import java.util.Arrays;
import java.util.EnumMap;

public final class CodabarReader extends OneDimensionalBarcodeReader {
    /**
     * Reused by every decodeRow call. During decoding it holds CHARACTER_ENCODINGS indices cast to
     * chars, and these are replaced by ALPHABET letters only after the width checks pass.
     */
    public final StringBuilder decodeRowStringBuffer = new StringBuilder(20);
    /**
     * Run widths in row order, reset at the start of each decodeRow. counterLength is kept below
     * counters.length, so the next write always has a slot.
     */
    public int[] counters = new int[80];
    public int counterLength = 0;
    public static final char[] ALPHABET;
    public static final int[] CHARACTER_ENCODINGS;
    public static final char[] START_END_CHARS;

    public CodabarReader() {
    }

    /**
     * A linear scan; a null array counts as not containing the key.
     */
    public static boolean arrayContains(final char[] array, final char key) {
        if (array != null) {
            for (final char c : array) {
                if (c == key) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Result decodeRow(final int rowNumber, final BitArray row, final EnumMap hints) throws NotFoundException {
        // counters is an instance field, so the runs left by the previous call must be cleared
        // first.
        Arrays.fill(this.counters, 0);
        this.counterLength = 0;
        int i = row.f(0);
        final int end = row.Y;
        // If the starting position from row.f(0) is already at or past row.Y, there are no runs
        // and the row fails immediately.
        if (i >= end) {
            throw NotFoundException.a();
        }
        // Run-length encode the row into alternating counters
        int count = 0;
        boolean isWhite = true;
        for (; i < end; ++i) {
            // count grows while row.d(i) differs from isWhite. When they match, the finished run
            // is stored, isWhite flips, and the new run starts at 1.
            if (row.d(i) != isWhite) {
                ++count;
            }
            else {
                final int[] counters = this.counters;
                final int counterLength = this.counterLength;
                counters[counterLength] = count;
                final int newLength = counterLength + 1;
                this.counterLength = newLength;
                // Doubling once the stored length reaches capacity keeps one free slot. For
                // example, with 80 slots, storing the 80th run grows the array to 160 before index
                // 80 is ever written.
                if (newLength >= counters.length) {
                    final int[] grown = new int[newLength * 2];
                    System.arraycopy(counters, 0, grown, 0, newLength);
                    this.counters = grown;
                }
                isWhite ^= true;
                count = 1;
            }
        }
        final int[] lastCounters = this.counters;
        final int lastLength = this.counterLength;
        // Nothing follows the last run to end it, so it is stored after the loop.
        lastCounters[lastLength] = count;
        final int finalLength = lastLength + 1;
        this.counterLength = finalLength;
        if (finalLength >= lastCounters.length) {
            final int[] grown = new int[finalLength * 2];
            System.arraycopy(lastCounters, 0, grown, 0, finalLength);
            this.counters = grown;
        }
        // Only odd indices are tried as the first element of a start character.
        for (int start = 1; start < this.counterLength; start += 2) {
            final int startPattern = this.decodePattern(start);
            if (startPattern != -1 && arrayContains(CodabarReader.START_END_CHARS, CodabarReader.ALPHABET[startPattern])) {
                // The whitespace before the start character must be at least half its width
                int patternSize = 0;
                for (int k = start; k < start + 7; ++k) {
                    patternSize += this.counters[k];
                }
                // Example: a start character 40 units wide needs a preceding run of at least 20.
                // Index 1 is exempt because counters[0] is the row's first run. A failed check
                // moves on to the next start index, unlike the checks below, which end the whole
                // search by throwing.
                if (start != 1 && this.counters[start - 1] < patternSize / 2) {
                    continue;
                }
                final StringBuilder sb = this.decodeRowStringBuffer;
                sb.setLength(0);
                int charOffset = start;
                int nextStart;
                // decodePattern gives -1 when too few runs remain or the widths match no encoding.
                // Either way the search ends with NotFoundException rather than trying a later
                // start.
                while (true) {
                    final int charPattern = this.decodePattern(charOffset);
                    if (charPattern == -1) {
                        throw NotFoundException.a();
                    }
                    sb.append((char) charPattern);
                    nextStart = charOffset + 8;
                    // Stops at a second start/stop character (the one at length 1 does not count),
                    // or when the next character would begin past the last run.
                    if (sb.length() > 1 && arrayContains(CodabarReader.START_END_CHARS, CodabarReader.ALPHABET[charPattern]) || nextStart >= this.counterLength) {
                        break;
                    }
                    charOffset = nextStart;
                }
                final int lastEnd = charOffset + 7;
                // lastEnd is the gap run after the last character. decodePattern already required
                // charOffset + 7 < counterLength, so this index exists.
                final int trailingWhitespace = this.counters[lastEnd];
                int lastPatternSize = 0;
                // Offsets -8 to -2 from nextStart are runs charOffset to charOffset + 6, the seven
                // elements of the last character.
                for (int k = -8; k < -1; ++k) {
                    lastPatternSize += this.counters[nextStart + k];
                }
                // The gap after the last character must be at least half that character's width,
                // unless the runs end right there.
                if (nextStart < this.counterLength && trailingWhitespace < lastPatternSize / 2) {
                    throw NotFoundException.a();
                }
                // Categories: narrow bar, narrow space, wide bar, wide space
                final int[] sizes = {0, 0, 0, 0};
                final int[] counts = {0, 0, 0, 0};
                final int last = sb.length() - 1;
                int pos = start;
                for (int index = 0; index <= last; ++index) {
                    int pattern = CodabarReader.CHARACTER_ENCODINGS[sb.charAt(index)];
                    for (int j = 6; j >= 0; --j) {
                        // Bit 0 of the shifted pattern is 1 for a wide element, and an odd j means
                        // a space; together they form the category index. j runs from 6 down
                        // because decodePattern gives element 6 the lowest bit.
                        final int category = (pattern & 0x1) * 2 + (j & 0x1);
                        sizes[category] += this.counters[pos + j];
                        counts[category]++;
                        pattern >>= 1;
                    }
                    pos += 8;
                }
                final float[] maxes = new float[4];
                final float[] mins = new float[4];
                for (int index = 0; index < 2; ++index) {
                    mins[index] = 0.0f;
                    final int wide = index + 2;
                    final float narrowAverage = (float) sizes[index] / counts[index];
                    final float wideSize = (float) sizes[wide];
                    final float wideCount = (float) counts[wide];
                    // Narrow elements may range from 0 up to the midpoint of the narrow and wide
                    // averages, and wide ones from that midpoint up to about twice their average.
                    // Example: narrow bars of 20 over 10 (2.0) and wide bars of 40 over 8 (5.0)
                    // give 0 to 3.5 for narrow and 3.5 to (80 + 1.5) / 8 = 10.1875 for wide.
                    maxes[index] = (mins[wide] = (wideSize / wideCount + narrowAverage) / 2.0f);
                    maxes[wide] = (wideSize * 2.0f + 1.5f) / wideCount;
                }
                pos = start;
                // A second pass over the same runs: any element outside its category's range
                // rejects the row.
                for (int index = 0; index <= last; ++index) {
                    int pattern = CodabarReader.CHARACTER_ENCODINGS[sb.charAt(index)];
                    for (int j = 6; j >= 0; --j) {
                        final int category = (pattern & 0x1) * 2 + (j & 0x1);
                        final float size = (float) this.counters[pos + j];
                        if (size < mins[category] || size > maxes[category]) {
                            throw NotFoundException.a();
                        }
                        pattern >>= 1;
                    }
                    pos += 8;
                }
                for (int index = 0; index < sb.length(); ++index) {
                    // Pattern indices become ALPHABET letters here, so the checks that follow and
                    // the returned text use letters.
                    sb.setCharAt(index, CodabarReader.ALPHABET[sb.charAt(index)]);
                }
                if (!arrayContains(CodabarReader.START_END_CHARS, sb.charAt(0))) {
                    throw NotFoundException.a();
                }
                if (!arrayContains(CodabarReader.START_END_CHARS, sb.charAt(sb.length() - 1))) {
                    throw NotFoundException.a();
                }
                // Requires at least four characters: the start and stop characters plus two more.
                if (sb.length() <= 3) {
                    throw NotFoundException.a();
                }
                // The start and stop characters are dropped unless the hints hold
                // RETURN_CODABAR_START_END; a null map counts as no hints.
                if (hints == null || !hints.containsKey(DecodeHintType.RETURN_CODABAR_START_END)) {
                    sb.deleteCharAt(sb.length() - 1);
                    sb.deleteCharAt(0);
                }
                int runningCount = 0;
                // The x positions are sums of runs. left is the width of every run before the
                // start character, and the right point adds runs up to lastEnd - 1, the end of the
                // last character without its trailing gap.
                for (int k = 0; k < start; ++k) {
                    runningCount += this.counters[k];
                }
                final float left = (float) runningCount;
                for (int k = start; k < lastEnd; ++k) {
                    runningCount += this.counters[k];
                }
                final Point2[] points = new Point2[2];
                final String text = sb.toString();
                final float y = (float) rowNumber;
                points[0] = new Point2(left, y);
                points[1] = new Point2((float) runningCount, y);
                final Result result = new Result(text, null, points, BarcodeFormat.CODABAR);
                result.b(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]F0");
                return result;
            }
        }
        // Reached only when no odd start index gives a start/stop character with enough space
        // before it.
        throw NotFoundException.a();
    }

    /**
     * Classifies the seven runs from position as narrow or wide and returns the matching
     * CHARACTER_ENCODINGS index, or -1 if none matches. It also returns -1 unless position + 7 <
     * counterLength, so one run after the character must exist.
     */
    public final int decodePattern(final int position) {
        final int end = position + 7;
        if (end >= this.counterLength) {
            return -1;
        }
        final int[] counters = this.counters;
        int minBar = Integer.MAX_VALUE;
        int maxBar = 0;
        for (int j = position; j < end; j += 2) {
            final int width = counters[j];
            if (width < minBar) {
                minBar = width;
            }
            if (width > maxBar) {
                maxBar = width;
            }
        }
        // Bars (even offsets) and spaces (odd offsets) each get their own threshold at the
        // midpoint of their narrowest and widest, so bar widths never shift the space threshold. A
        // width equal to the threshold counts as narrow.
        final int thresholdBar = (minBar + maxBar) / 2;
        int minSpace = Integer.MAX_VALUE;
        int maxSpace = 0;
        for (int j = position + 1; j < end; j += 2) {
            final int width = counters[j];
            if (width < minSpace) {
                minSpace = width;
            }
            if (width > maxSpace) {
                maxSpace = width;
            }
        }
        final int thresholdSpace = (minSpace + maxSpace) / 2;
        int bitmask = 128;
        int pattern = 0;
        // Element j sets bit 6 - j. Example: runs 1,1,1,1,1,3,3 give both thresholds as 2; only
        // elements 5 and 6 exceed them, giving pattern 2 | 1 = 3.
        for (int j = 0; j < 7; ++j) {
            int threshold;
            if ((j & 0x1) == 0x0) {
                threshold = thresholdBar;
            }
            else {
                threshold = thresholdSpace;
            }
            bitmask >>= 1;
            if (counters[position + j] > threshold) {
                pattern |= bitmask;
            }
        }
        int index = 0;
        while (true) {
            final int[] encodings = CodabarReader.CHARACTER_ENCODINGS;
            if (index >= encodings.length) {
                return -1;
            }
            if (encodings[index] == pattern) {
                return index;
            }
            ++index;
        }
    }

    static {
        // ALPHABET and CHARACTER_ENCODINGS are parallel arrays of 20 entries: the encoding at
        // index i is the seven-element pattern of ALPHABET[i]. START_END_CHARS are the last four
        // letters of ALPHABET.
        ALPHABET = "0123456789-$:/.+ABCD".toCharArray();
        CHARACTER_ENCODINGS = new int[] { 3, 6, 9, 96, 18, 66, 33, 36, 48, 72, 12, 24, 69, 81, 84, 21, 26, 41, 11, 14 };
        START_END_CHARS = new char[] { 'A', 'B', 'C', 'D' };
    }
}
