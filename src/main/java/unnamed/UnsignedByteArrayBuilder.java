/*
 * Growable byte buffer: getValue wraps a copy trimmed to size, and setValue grows it to the larger
 * of double its length and the request, so 8 asked for 10 becomes 16.
 */
package unnamed;

import java.util.Arrays;

public final class UnsignedByteArrayBuilder extends Counter {

  public byte[] buffer;

  public int size;

  @Override
  public final Object getValue() {
    byte[] result = Arrays.copyOf(this.buffer, this.size);
    return new UW1(result);
  }

  @Override
  public final void setValue(int capacity) {
    if (this.buffer.length < capacity) {
      int expand = this.buffer.length * 2;
      byte[] extended = Arrays.copyOf(this.buffer, capacity < expand ? expand : capacity);
      this.buffer = extended;
    }
  }

  @Override
  public final int getCount() {
    return this.size;
  }
}
