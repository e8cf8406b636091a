/*
 * Byte buffer whose text form decodes the written bytes with the LineReader's charset and drops
 * one trailing carriage return.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class CharsetOutputStream extends ByteArrayOutputStream {
    public final LineReader config;

    public CharsetOutputStream(LineReader config, int size) {
        super(size);
        this.config = config;
    }

    @Override
    public final String toString() {
        int length = this.count;
        // Only the final byte is checked, so at most one carriage return (byte 13) is removed, and
        // a buffer ending in 13 then 10 keeps both bytes.
        if (length > 0 && this.buf[length - 1] == 13) {
            length--;
        }
        try {
            return new String(this.buf, 0, length, this.config.charset.name());
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
