package unnamed;

public abstract class FloatPacker {
    // Packs the raw bits of two floats into one long, the first in the high 32 bits.
    public static final long pack(float high, float low) {
        long highBits = (long)Float.floatToRawIntBits(high);
        long lowBits = (long)Float.floatToRawIntBits(low);
        // The mask stops a negative low value's sign bits from overwriting the high half. For
        // example, pack(1f, 0f) is 0x3F80000000000000.
        return highBits << 32 | lowBits & 4294967295L;
    }
}
