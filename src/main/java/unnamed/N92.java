/*
 * Serializable, read-only map entry pairing a key with a k82 value, both fixed at construction;
 * setValue always throws UnsupportedOperationException.
 */
package unnamed;

import java.io.Serializable;

public final class N92 extends v82 implements Serializable {
   public final Object X;
   public final k82 Y;

    public N92(Object key, k82 value) {
      this.X = key;
      this.Y = value;
   }

    @Override
   public final Object getKey() {
      return this.X;
   }

    @Override
   public final Object getValue() {
      return this.Y;
   }

    @Override
    public final Object setValue(Object value) {
      throw new UnsupportedOperationException();
   }
}
