/*
 * Adds a final radius and int color to the x and y passed on to Point2.
 */
package unnamed;

public final class ColoredPoint extends Point2 {
    public final int color;
    public final float radius;

    public ColoredPoint(float x, float y, float radius, int color) {
        super(x, y);
        this.radius = radius;
        this.color = color;
    }
}
