/*
 * Immutable record of a scroll capture candidate's node, depth, viewport bounds in window and
 * coordinates, with a toString that lists all four fields.
 */
package unnamed;

public final class ScrollCaptureCandidate {
    public final gB1 node;
    public final int depth;
    public final cJ0 viewportBoundsInWindow;
    public final u71 coordinates;

    public ScrollCaptureCandidate(gB1 node, int depth, cJ0 viewportBoundsInWindow, u71 coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }

    @Override
    public final String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBoundsInWindow + ", coordinates=" + this.coordinates + ")";
    }
}
