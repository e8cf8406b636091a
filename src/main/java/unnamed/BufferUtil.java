/*
 * Helpers over a segmented byte buffer: comparing a byte range that may cross segments, reading
 * one UTF-8 line up to a known newline offset, and matching the leading bytes against a trie of
 * options. Segments are walked through next from buffer.head, and in select, coming back round to
 * head marks the end of the data.
 */
package unnamed;

public abstract class BufferUtil {
    /**
     * Lowercase hex ASCII bytes, indexed by a nibble value from 0 to 15.
     */
    public static final byte[] HEX_DIGITS;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        HEX_DIGITS = bytes;
    }

    /**
     * Compares bytes[1] up to bytesLimit against the data from pos on, skipping bytes[0], so the
     * caller must already have matched the first byte; for bytes "abc" with bytesLimit 3, only b
     * and c are checked. The chain must hold enough bytes, or checkNotNull throws on a missing
     * next segment.
     */
    public static final boolean rangeEquals(Segment segment, int pos, byte[] bytes, int bytesLimit) {
        int limit = segment.limit;
        byte[] data = segment.data;
        for (int i = 1; i < bytesLimit; i++) {
            // Reaching the segment limit moves on to the start of the next segment.
            if (pos == limit) {
                segment = segment.next;
                Intrinsics.checkNotNull(segment);
                pos = segment.pos;
                limit = segment.limit;
                data = segment.data;
            }
            if (data[pos] != bytes[i]) {
                return false;
            }
            pos++;
        }
        return true;
    }

    /**
     * newline is the offset of the line feed; the text before it is returned and the terminator
     * consumed. For "hi\r\n" with newline 3, the byte at 2 is 13, so two bytes "hi" are read and
     * two skipped.
     */
    public static final String readUtf8Line(Buffer buffer, long newline) {
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        // An offset of zero is an empty line, with no earlier byte to test for a carriage return.
        if (newline <= 0) {
            String readString = buffer.readString(newline, Charsets.UTF_8);
            buffer.skip(1L);
            return readString;
        }
        long beforeNewline = newline - 1;
        if (buffer.getByte(beforeNewline) != 13) {
            String readString2 = buffer.readString(newline, Charsets.UTF_8);
            buffer.skip(1L);
            return readString2;
        } else {
            String readString3 = buffer.readString(beforeNewline, Charsets.UTF_8);
            buffer.skip(2L);
            return readString3;
        }
    }

    /**
     * Returns the matched option index, -1 for no match, or -2 when selectTruncated is set and the
     * data ran out mid-match. Each trie node holds a scanOrSelect count and a prefix index (-1 for
     * none); a non-negative next step is the answer, a negative one is the negated offset of the
     * next node.
     */
    public static final int select(Buffer buffer, Options options, boolean selectTruncated) {
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        Segment head = buffer.head;
        // An empty buffer has nothing to match: -2 in truncation mode, otherwise -1.
        if (head == null) {
            return !selectTruncated ? -1 : -2;
        }
        int pos = head.pos;
        int limit = head.limit;
        byte[] data = head.data;
        Segment segment = head;
        // Holds the last option fully matched along the path, returned when a later byte fails.
        int prefixIndex = -1;
        int triePos = 0;
        loop0: while (true) {
            int prefixPos = triePos + 1;
            int[] trie = options.trie;
            int scanOrSelect = trie[triePos];
            triePos += 2;
            int possiblePrefixIndex = trie[prefixPos];
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex;
            }
            // A null segment means the data ended after the previous step.
            if (segment == null) {
                break;
            }
            int nextStep;
            int nextPos;
            if (scanOrSelect < 0) {
                // Scan: every byte must match the trie in sequence.
                int trieLimit = scanOrSelect * -1 + triePos;
                while (true) {
                    nextPos = pos + 1;
                    int b = data[pos] & 0xff;
                    int nextTriePos = triePos + 1;
                    if (b != trie[triePos]) {
                        return prefixIndex;
                    }
                    // scanComplete is true once the last byte of the scan run has been matched.
                    boolean scanComplete = nextTriePos == trieLimit;
                    if (nextPos == limit) {
                        Intrinsics.checkNotNull(segment);
                        segment = segment.next;
                        Intrinsics.checkNotNull(segment);
                        nextPos = segment.pos;
                        limit = segment.limit;
                        data = segment.data;
                        // Wrapping back to head means the buffer is used up; if the scan still
                        // needs bytes the match is truncated, otherwise the null segment makes the
                        // next node record its prefix and stop.
                        if (segment == head) {
                            if (!scanComplete) {
                                break loop0;
                            }
                            segment = null;
                        }
                    }
                    if (scanComplete) {
                        nextStep = trie[nextTriePos];
                        break;
                    }
                    pos = nextPos;
                    triePos = nextTriePos;
                }
            } else {
                // Select: the current byte picks one of several branches.
                nextPos = pos + 1;
                int b = data[pos] & 0xff;
                // For a select node of k branches, k byte values follow the header and then k next
                // steps; with k 2, a match at triePos 3 reads its step from 5.
                int selectLimit = triePos + scanOrSelect;
                while (true) {
                    // No branch takes this byte, so the longest prefix already matched is the
                    // result.
                    if (triePos == selectLimit) {
                        return prefixIndex;
                    }
                    if (b == trie[triePos]) {
                        nextStep = trie[triePos + scanOrSelect];
                        if (nextPos == limit) {
                            segment = segment.next;
                            Intrinsics.checkNotNull(segment);
                            nextPos = segment.pos;
                            limit = segment.limit;
                            data = segment.data;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }
                    triePos++;
                }
            }
            // A non-negative step is a finished option index.
            if (nextStep >= 0) {
                return nextStep;
            }
            triePos = -nextStep;
            pos = nextPos;
        }
        // Data ended while the trie still expected bytes.
        if (selectTruncated) {
            return -2;
        }
        return prefixIndex;
    }
}
