/*
 * Byte buffer whose contents are the first size bytes of buffer. getValue returns a trimmed copy,
 * and setValue grows the capacity while leaving size unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class GrowableByteArray extends Counter {
    public byte[] buffer;
    public int size;

    @Override
    public final Object getValue() {
        byte[] result = Arrays.copyOf(this.buffer, this.size);
        Intrinsics.checkNotNullExpressionValue(result, "copyOf(...)");
        return result;
    }

    @Override
    public final void setValue(int newCapacity) {
        byte[] current = this.buffer;
        if (current.length < newCapacity) {
            int doubled = current.length * 2;
            // Grows to the larger of the request and double the length: length 8 asked for 10
            // gives 16, and asked for 20 gives 20. An empty buffer takes the request as is.
            byte[] buffer = Arrays.copyOf(current, newCapacity < doubled ? doubled : newCapacity);
            Intrinsics.checkNotNullExpressionValue(buffer, "copyOf(...)");
            this.buffer = buffer;
        }
    }

    @Override
    public final int getCount() {
        return this.size;
    }
}
