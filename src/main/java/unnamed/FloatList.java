/*
 * Growable float buffer whose first size slots hold the values; the backing array can be longer
 * than size.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class FloatList extends Counter {
    public float[] values;
    public int size;

    @Override
    public final int getCount() {
        return this.size;
    }

    @Override
    public final Object getValue() {
        // Copies only the first size elements, so extra capacity never leaks to callers.
        float[] copyOf = Arrays.copyOf(this.values, this.size);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
        return copyOf;
    }

    @Override
    public final void setValue(int i) {
        // Grows to the larger of double the length and i: length 4 with i = 5 becomes 8, with i =
        // 20 becomes 20. The size is left unchanged.
        if (this.values.length < i) {
            int length = this.values.length * 2;
            if (i >= length) {
                length = i;
            }
            float[] copyOf = Arrays.copyOf(this.values, length);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            this.values = copyOf;
        }
    }
}
