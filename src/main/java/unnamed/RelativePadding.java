package unnamed;

/**
 * A view's padding from window insets, on the absolute sides (left, right) and on the
 * layout-relative sides (start, end, which swap under right-to-left layout).
 */
public final class RelativePadding {
    public final int left;
    public final int right;
    public final int start;
    public final int end;
    public final int top;
    public final int bottom;

    public RelativePadding(int left, int right, int start, int end, int top, int bottom) {
        this.left = left;
        this.right = right;
        this.start = start;
        this.end = end;
        this.top = top;
        this.bottom = bottom;
    }
}
