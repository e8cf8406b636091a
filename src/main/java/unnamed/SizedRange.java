/*
 * Immutable holder pairing two long bounds, startMillis and endMillis, with an expired flag; their
 * order is not checked.
 */
package unnamed;

public final class SizedRange {
    public final long startMillis;
    public final long endMillis;
    public final boolean expired;

    public SizedRange(long start, long end, boolean expired) {
        this.startMillis = start;
        this.endMillis = end;
        this.expired = expired;
    }
}
