/*
 * Mutable holder for seven long counters; it has no methods.
 */
package unnamed;

public final class MemoryCounters {
    public long hits;
    public long misses;
    public long reads;
    public long writes;
    public long allocated;
    public long freed;
    public long peak;
}
