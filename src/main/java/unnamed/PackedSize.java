/*
 * Wraps one long that holds a size as two float bit patterns, width in the upper 32 bits and
 * height in the lower 32. Static helpers work on the raw long. Every helper except toString_impl
 * and equalsImpl0 throws IllegalStateException for the unspecified marker, and toString_impl
 * prints it as Size.Unspecified.
 */
package unnamed;

// 9205357640488583168L is the packed value of an unspecified size
public final class PackedSize {
    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean equalsImpl0(long j, long j2) {
        return j == j2;
    }

    public static final float getHeight(long j) {
        if (j == 9205357640488583168L) {
            throw new IllegalStateException("Size is unspecified");
        }
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    public static final float getMinDimension(long j) {
        if (j == 9205357640488583168L) {
            throw new IllegalStateException("Size is unspecified");
        }
        // Sign bits are masked off, so absolute values are compared; width -4f and height 2f give
        // 2f.
        return Math.min(Float.intBitsToFloat((int) ((j >> 32) & 0x7fffffffL)), Float.intBitsToFloat((int) (j & 0x7fffffffL)));
    }

    public static final float getWidth(long j) {
        if (j == 9205357640488583168L) {
            throw new IllegalStateException("Size is unspecified");
        }
        return Float.intBitsToFloat((int) (j >> 32));
    }

    public static final boolean isEmptyImpl(long j) {
        if (j == 9205357640488583168L) {
            throw new IllegalStateException("Size is unspecified");
        }
        // Negative halves are cleared before the two halves are tested together
        long cleared = j & ~(((0x8000000080000000L & j) >>> 31) * -1);
        return (cleared & 4294967295L) == 0L || (cleared >>> 32) == 0L;
    }

    public static String toString_impl(long j) {
        if (j == 9205357640488583168L) {
            return "Size.Unspecified";
        }
        return "Size(" + nB2.a(getWidth(j)) + ", " + nB2.a(getHeight(j)) + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PackedSize) && this.packedValue == ((PackedSize) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toString_impl(this.packedValue);
    }
}
