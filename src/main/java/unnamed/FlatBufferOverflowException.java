/*
 * IOException for writes to a flat byte array that ran past its end. It keeps the
 * IndexOutOfBoundsException as its cause when one is given.
 */
package unnamed;

import java.io.IOException;

public final class FlatBufferOverflowException extends IOException {
    public FlatBufferOverflowException(IndexOutOfBoundsException indexOutOfBoundsException) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", indexOutOfBoundsException);
    }

    public FlatBufferOverflowException(String message, IndexOutOfBoundsException indexOutOfBoundsException) {
        // The caller's text follows the fixed prefix after ": ". For example, "pos 12" gives
        // "...ran out of space.: pos 12".
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(message), indexOutOfBoundsException);
    }

    public FlatBufferOverflowException(String message) {
        super(message);
    }
}
