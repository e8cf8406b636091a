package unnamed;

import java.io.IOException;

public abstract class FramePaddingValidator {
    public static int validatePadding(int length, int flags, int padding) throws IOException {
        // Flag 0x8 marks a padded frame whose pad-length byte counts against the length.
        if ((flags & 8) != 0) {
            length--;
        }
        // Example: length 10 with flag 0x8 and padding 4 returns 9 - 4 = 5; padding 10 throws.
        if (padding > length) {
            throw new IOException(JsonArrayBuilder.concat("PROTOCOL_ERROR padding ", padding, length, " > remaining length "));
        }
        return length - padding;
    }
}
