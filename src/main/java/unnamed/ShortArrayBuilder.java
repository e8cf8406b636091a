/*
 * Growable short-array buffer. b makes sure the capacity is large enough, d reports the size in
 * use, and a returns a copy trimmed to the first size elements.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class ShortArrayBuilder extends Kh1 {
    public short[] buffer;
    public int size;

    @Override
    public final Object a() {
        short[] copyOf = Arrays.copyOf(this.buffer, this.size);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
        return copyOf;
    }

    @Override
    public final void b(int index) {
        short[] shortArray = buffer;
        // Grows only when index exceeds the current length, to double the length or to index if
        // that is larger. For example, length 4 with index 5 gives 8, and with index 10 gives 10.
        if (shortArray.length < index) {
            int newLength = shortArray.length * 2;
            if (index >= newLength) {
                newLength = index;
            }

            short[] copiedArray = Arrays.copyOf(shortArray, newLength);
            Intrinsics.checkNotNullExpressionValue(copiedArray, "copyOf(...)");
            buffer = copiedArray;
        }
    }

    @Override
    public final int d() {
        return size;
    }
}
