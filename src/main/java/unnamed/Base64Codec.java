/*
 * Converts between Base64 text and raw bytes using the lookup tables in Base64Alphabet. decode
 * runs whole four-character groups through a fast loop. At the first group holding a skip or
 * padding character it switches to a per-character state machine, and it returns to the fast loop
 * after each completed group. encode packs every three input bytes into four alphabet characters
 * and pads a one- or two-byte tail with '='. Both methods are static and keep no state between
 * calls.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class Base64Codec {

    public static final Charset  utf8 = Charset.forName("UTF-8");

    public static byte[] decode(String str) {
        byte[] strBytes = str.getBytes(utf8);
        int length = strBytes.length;
        // Upper bound on the output, since four characters carry at most three bytes: 4 characters
        // give 3 bytes, 6 unpadded characters give 4. Padding or skipped characters leave slack
        // that is trimmed at the end. An empty string yields an empty array.
        byte[] dst = new byte[(length * 3) / 4];
        int[] table = Base64Alphabet.decodeTable;
        int pos = 0;
        int outPos = 0;
        int bits = 0;
        // 0-3: characters read in the current group, 4-5: padding being read
        int state = 0;
        while (pos < length) {
            if (state == 0) {
                // Decode whole groups of four characters while they are all valid
                while (true) {
                    int groupEnd = pos + 4;
                    if (groupEnd <= length) {
                        // Packs four 6-bit values into 24 bits. Any negative table entry keeps the
                        // OR negative, so a skip or padding character anywhere in the group sends
                        // control to the per-character path without writing anything.
                        bits = (table[strBytes[pos] & 255] << 18) | (table[strBytes[pos + 1] & 255] << 12) | table[strBytes[pos + 2] & 255] << 6 | table[strBytes[pos + 3] & 255];
                        if (bits < 0) {
                            break;
                        }
                        dst[outPos + 2] = (byte) bits;
                        dst[outPos + 1] = (byte) (bits >> 8);
                        dst[outPos] = (byte) (bits >> 16);
                        outPos += 3;
                        pos = groupEnd;
                    } else {
                        break;
                    }
                }
                if (pos >= length) {
                    break;
                }
            }
            int next = pos + 1;
            // -1 is skipped, -2 ends the group as padding
            int value = table[strBytes[pos] & 255];
            if (state == 0) {
                if (value >= 0) {
                    state++;
                    bits = value;
                    pos = next;
                } else {
                    if (value != -1) {
                        throw new IllegalArgumentException("bad base-64");
                    }
                    pos = next;
                }
            } else if (state == 1) {
                if (value >= 0) {
                    state++;
                    bits = value | (bits << 6);
                    pos = next;
                } else {
                    if (value != -1) {
                        throw new IllegalArgumentException("bad base-64");
                    }
                    pos = next;
                }
            } else if (state == 2) {
                if (value >= 0) {
                    state++;
                    bits = value | (bits << 6);
                    pos = next;
                } else if (value == -2) {
                    // Two characters hold 12 bits, and shifting right by 4 drops the padding bits
                    // to leave one byte. State 4 then requires a second padding character.
                    dst[outPos] = (byte) (bits >> 4);
                    outPos++;
                    state = 4;
                    pos = next;
                } else {
                    if (value != -1) {
                        throw new IllegalArgumentException("bad base-64");
                    }
                    pos = next;
                }
            } else if (state == 3) {
                if (value >= 0) {
                    // The fourth character completes 24 bits, written as three bytes with the
                    // highest first. State 0 lets the fast loop resume at the next group.
                    value = value | (bits << 6);
                    dst[outPos + 2] = (byte) value;
                    dst[outPos + 1] = (byte) (value >> 8);
                    dst[outPos] = (byte) (value >> 16);
                    outPos += 3;
                    bits = value;
                    state = 0;
                    pos = next;
                } else if (value == -2) {
                    // Three characters hold 18 bits: bits 17 to 10 and 9 to 2 form two bytes, and
                    // the low two bits are dropped.
                    dst[outPos + 1] = (byte) (bits >> 2);
                    dst[outPos] = (byte) (bits >> 10);
                    outPos += 2;
                    state = 5;
                    pos = next;
                } else {
                    if (value != -1) {
                        throw new IllegalArgumentException("bad base-64");
                    }
                    pos = next;
                }
            } else if (state == 4) {
                if (value == -2) {
                    state++;
                    pos = next;
                } else {
                    if (value != -1) {
                        throw new IllegalArgumentException("bad base-64");
                    }
                    pos = next;
                }
            } else if (state == 5) {
                // Once padding is complete, only skippable characters may follow.
                if (value != -1) {
                    throw new IllegalArgumentException("bad base-64");
                }
                pos = next;
            }
        }
        // One leftover character (6 bits) cannot form a byte and is rejected. Two or three
        // leftover characters are accepted without padding and decoded as in the padding branches.
        // A group that stopped after a single padding character is rejected.
        if (state != 1) {
            if (state == 2) {
                dst[outPos] = (byte) (bits >> 4);
                outPos++;
            } else if (state != 3) {
                if (state == 4) {
                    throw new IllegalArgumentException("bad base-64");
                }
            } else {
                int secondPos = outPos + 1;
                dst[outPos] = (byte) (bits >> 10);
                outPos = secondPos + 1;
                dst[secondPos] = (byte) (bits >> 2);
            }
        } else {
            throw new IllegalArgumentException("bad base-64");
        }
        // For example, "TWE=" ends in padding and yields 2 bytes from a 3-byte buffer, so a
        // shorter copy is returned.
        if (outPos != dst.length) {
            byte[] trimmed = new byte[outPos];
            System.arraycopy(dst, 0, trimmed, 0, outPos);
            return trimmed;
        }
        return dst;
    }

    public static byte[] encode(byte[] arr) {
        int length = arr.length;
        byte[] alphabet = Base64Alphabet.encodeTable;
        int fullGroupsLength = (length / 3) * 4;
        // Four characters per full group, plus one padded group for any remainder. For example, 5
        // bytes give 4 + 4 = 8 characters.
        byte[] out = new byte[length % 3 > 0 ? fullGroupsLength + 4 : fullGroupsLength];
        // Starts below zero, so no line breaks are inserted
        int lineCountdown = -1;
        int pos = 0;
        int outPos = 0;
        while (true) {
            int groupEnd = pos + 3;
            if (groupEnd > length) {
                break;
            }
            // Masking with 255 stops negative bytes from sign-extending before the 24 bits are
            // split into four 6-bit alphabet indexes.
            int bits = arr[pos + 2] & 255 | ((arr[pos + 1] & 255) << 8) | ((arr[pos] & 255) << 16);
            out[outPos] = alphabet[(bits >> 18) & 63];
            out[outPos + 1] = alphabet[(bits >> 12) & 63];
            out[outPos + 2] = alphabet[(bits >> 6) & 63];
            out[outPos + 3] = alphabet[bits & 63];
            outPos += 4;
            lineCountdown--;
            if (lineCountdown == 0) {
                out[outPos] = 10;
                lineCountdown = 19;
                outPos = outPos + 1;
            }
            pos = groupEnd;
        }
        int tailPos = outPos;
        // One leftover byte shifted left 4 makes 12 bits, giving two characters followed by two
        // padding bytes (61, '=').
        if (pos == length - 1) {
            int bits = (arr[pos] & 255) << 4;
            outPos = tailPos + 1;
            out[tailPos] = alphabet[(bits >> 6) & 63];
            out[outPos] = alphabet[bits & 63];
            out[outPos + 1] = 61;
            out[outPos + 2] = 61;
        } else if (pos == length - 2) {
            // Two leftover bytes form 18 bits with two zero low bits, giving three characters and
            // one '='.
            int bits = ((arr[pos + 1] & 255) << 2) | ((arr[pos] & 255) << 10);
            out[tailPos] = alphabet[(bits >> 12) & 63];
            out[tailPos + 1] = alphabet[(bits >> 6) & 63];
            out[tailPos + 2] = alphabet[bits & 63];
            out[tailPos + 3] = 61;
        }
        return out;
    }

}
