/*
 * Builds a shared empty float array in its static initializer, after preparing group metadata
 * sized from ArrayHelpers.minimumSize(0).
 */
package unnamed;

public abstract class EmptyFloats {
    public static final float[] EMPTY;

    static {
        long[] metadata = ArrayHelpers.EMPTY_GROUP;
        int capacity = ArrayHelpers.minimumSize(0);
        int max;
        if (capacity > 0) {
            // A non-zero capacity is normalized and raised to at least 7.
            max = Math.max(7, ArrayHelpers.normalizeCapacity(capacity));
        } else {
            max = 0;
        }
        if (max != 0) {
            // Each long holds eight one-byte slots, with room added for the sentinel; for max 7
            // this gives (22 & ~7) >> 3 = 2 longs.
            metadata = new long[(max + 15 & ~7) >> 3];
            MetadataArrays.fillEmpty(metadata);
        }
        // marks the sentinel slot at index max
        int slot = max >> 3;
        int shift = (max & 7) << 3;
        long word = metadata[slot];
        long mask = 255L << shift;
        metadata[slot] = word & ~mask | mask;
        float[] values = new float[max];
        EMPTY = new float[0];
    }
}
