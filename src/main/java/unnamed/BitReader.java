/*
 * Reads unsigned bit fields from a byte array, most significant bit first. It keeps a cursor made
 * of a byte index and a bit offset within that byte, and each read moves the cursor forward by the
 * bits consumed.
 */
package unnamed;

public final class BitReader {
    /**
     * Bits already consumed in data[bytePosition], from 0 to 7.
     */
    public int bitPosition;
    public int bytePosition;
    public final byte[] data;

    public BitReader(byte[] data) {
        this.data = data;
    }

    public BitReader(byte[] data, int index, int bit) {
        this.data = data;
        this.bytePosition = index;
        this.bitPosition = bit;
    }

    /**
     * Bytes left from the cursor, times 8, minus the bits already used in the current byte; for
     * example, 3 bytes left at bit 2 gives 22.
     */
    public int bitsLeft() {
        return (this.data.length - this.bytePosition) * 8 - this.bitPosition;
    }

    /**
     * Accepts 1 to 32 bits, and no more than remain; otherwise it throws IllegalArgumentException
     * with the count as its message. It reads in up to three stages: the rest of a partial byte,
     * then whole bytes, then the leading bits of the next byte. A 32-bit read can set the sign
     * bit, so the result may be negative.
     */
    public int readBits(int count) {
        if (count >= 1 && count <= 32 && count <= bitsLeft()) {
            int result = 0;
            if (this.bitPosition > 0) {
                int bitsInByte = 8 - this.bitPosition;
                int toRead = Math.min(count, bitsInByte);
                int shift = bitsInByte - toRead;
                // Masks the toRead bits just after bitPosition and shifts them down. For example,
                // bitPosition 3 and count 2 give bitsInByte 5, shift 3 and mask 0b00011000.
                result = (255 >> 8 - toRead << shift & this.data[this.bytePosition]) >> shift;
                count -= toRead;
                this.bitPosition += toRead;
                if (this.bitPosition == 8) {
                    this.bitPosition = 0;
                    ++this.bytePosition;
                }
            }

            if (count > 0) {
                while (count >= 8) {
                    // The & 0xff stops a negative byte from sign-extending into the result.
                    result = result << 8 | this.data[this.bytePosition] & 0xff;
                    ++this.bytePosition;
                    count -= 8;
                }

                if (count > 0) {
                    int shift = 8 - count;
                    byte current = this.data[this.bytePosition];


                    // Takes the top count bits of the next byte. The cursor stays on that byte,
                    // and bitPosition becomes count.
                    int masked = 255 >> shift << shift & current;
                    int shifted = result << count;
                    int tail = masked >> shift;
                    result = shifted | tail;
                    this.bitPosition += count;
                }
            }

            return result;
        } else {
            throw new IllegalArgumentException(String.valueOf(count));
        }
    }

}
