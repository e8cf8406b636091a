/*
 * Holds mutable start and end offsets and a scroll range.
 */
package unnamed;

public final class ScrollRangeState extends BaseState {
    public int offsetEnd;
    public int offsetStart;
    public int scrollRange;
}
