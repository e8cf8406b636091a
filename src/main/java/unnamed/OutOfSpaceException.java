/*
 * An IOException raised when writing into a fixed flat byte array runs out of room; it wraps the
 * IndexOutOfBoundsException that caused it.
 */
package unnamed;

import java.io.IOException;

public final class OutOfSpaceException extends IOException {
   public OutOfSpaceException(IndexOutOfBoundsException cause) {
      super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
   }

   public OutOfSpaceException(String detail, IndexOutOfBoundsException cause) {
      // The detail is appended after a colon and a space.
      super("CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(detail), cause);
   }
}
