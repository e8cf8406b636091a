/*
 * Resets the path at (0, height*width) with arguments 180 and 90, then draws a line to
 * (height*width, 0).
 */
package unnamed;

public final class ArcShape extends ShapeBase {

    @Override
    public void applyTo(VectorPathBuilder path, float width, float height) {
        path.reset(0.0f, height * width, 180.0f, 90.0f);
        double sin = Math.sin(Math.toRadians(90.0f));
        double d = height;
        double d2 = width;
        path.lineTo((float) (sin * d * d2), (float) (Math.sin(Math.toRadians(0.0f)) * d * d2));
    }

}
