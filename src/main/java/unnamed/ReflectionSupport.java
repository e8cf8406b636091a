/*
 * Abstract reflection lookups plus static byte-array helpers for region comparison, bounds
 * checking and byte-order reversal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class ReflectionSupport {
    public abstract Constructor getConstructor(Class type);

    public abstract Method getFieldSetter(Class type, Field field);

    public abstract String[] getFieldNames(Class type);

    public abstract boolean isSupported(Class type);

    public static final boolean regionMatches(byte[] a, int aOffset, int bOffset, byte[] b, int byteCount) {
        Intrinsics.checkNotNullParameter(a, "");
        Intrinsics.checkNotNullParameter(b, "");
        // Indexes without bounds checks, so a region past either array throws
        // ArrayIndexOutOfBoundsException; a byteCount of zero or less returns true.
        for (int index = 0; index < byteCount; index++) {
            if (a[index + aOffset] != b[index + bOffset]) {
                return false;
            }
        }
        return true;
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // The OR of offset and byteCount is negative if either is; comparing size - offset with
        // byteCount avoids the overflow offset + byteCount could hit. Size 10, offset 4, count 7
        // gives 6 < 7 and throws.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    public static final int reverseBytes(int value) {
        // Swaps byte order, e.g. 0x11223344 becomes 0x44332211.
        return ((value >>> 24) | ((16711680 & value) >>> 8) | ((65280 & value) << 8)) | ((value & 255) << 24);
    }
}
