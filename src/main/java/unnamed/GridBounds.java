/*
 * Holds a four-corner region of a BitGrid together with its integer bounding box. The
 * five-argument constructor accepts one missing side, fills it in at the matching grid edge, and
 * then derives minX/maxX from the left and right corners and minY/maxY from the top and bottom
 * corners. The copy constructor shares the same layout and Point2 objects instead of recomputing
 * them.
 */
package unnamed;

public final class GridBounds {
    public final BitGrid layout;
    public final int maxX;
    public final int maxY;
    public final int minX;
    public final int minY;

    public final Point2 topLeft;
    public final Point2 bottomLeft;
    public final Point2 topRight;
    public final Point2 bottomRight;

    public GridBounds(GridBounds gridBounds) {
        this.layout = gridBounds.layout;
        this.topLeft = gridBounds.topLeft;
        this.bottomLeft = gridBounds.bottomLeft;
        this.topRight = gridBounds.topRight;
        this.bottomRight = gridBounds.bottomRight;
        this.minX = gridBounds.minX;
        this.maxX = gridBounds.maxX;
        this.minY = gridBounds.minY;
        this.maxY = gridBounds.maxY;
    }

    /**
     * Throws J71 when both the left pair and the right pair are incomplete. For example, with
     * topRight null and layout.width 100, the right corners go to x = 99 and keep the y values of
     * topLeft and bottomLeft.
     */
    public GridBounds(BitGrid layout, Point2 topLeft, Point2 bottomLeft, Point2 topRight, Point2 bottomRight) throws J71 {
        if ((topLeft == null || bottomLeft == null) && (topRight == null || bottomRight == null)) {
            throw J71.getInstance();
        }
        // A missing side is placed on the matching edge of the grid
        if (topLeft == null || bottomLeft == null) {
            topLeft = new Point2(0.0f, topRight.y);
            bottomLeft = new Point2(0.0f, bottomRight.y);
        } else if (topRight == null || bottomRight == null) {
            int width = layout.width;
            topRight = new Point2(width - 1, topLeft.y);
            bottomRight = new Point2(width - 1, bottomLeft.y);
        }
        this.layout = layout;
        this.topLeft = topLeft;
        this.bottomLeft = bottomLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        // The int casts truncate toward zero, so a corner at x = 3.7 gives minX = 3.
        this.minX = (int) Math.min(topLeft.x, bottomLeft.x);
        this.maxX = (int) Math.max(topRight.x, bottomRight.x);
        this.minY = (int) Math.min(topLeft.y, topRight.y);
        this.maxY = (int) Math.max(bottomLeft.y, bottomRight.y);
    }
}
