/*
 * Builds a path from line and arc steps while tracking the current point and heading angle.
 * commands holds the operations that applyToPath replays onto a Path. nodes holds a parallel list
 * that also gets zero-size turn arcs from rotateTo when the heading changes by at most 180
 * degrees. reset() clears both lists, so calls made after it start a new path.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class VectorPathBuilder {

    public final ArrayList nodes;
    /**
     * Heading in degrees; the constructor starts it at 270, and each step leaves it as the tangent
     * at the end of that step.
     */
    public float currentAngle;
    public final ArrayList commands;
    public float pathRotation;
    public float currentX;
    public float currentY;
    public float startX;
    public float startY;

    public VectorPathBuilder() {
        this.commands = new ArrayList();
        this.nodes = new ArrayList();

        reset(0.0f, 0.0f, 270.0f, 0.0f);
    }

    public final void addArc(float oval0, float oval1, float oval2, float oval3, float start, float sweep) {
        ArcPathOperation arc =
                new ArcPathOperation(oval0, oval1, oval2, oval3);

        arc.startAngle = start;
        arc.sweepAngle = sweep;
        this.commands.add(arc);

        ArcNode arcNode = new ArcNode(arc);
        float finalAngle = start + sweep;

        // A negative sweep runs backwards, so the tangent angles are flipped
        boolean reverse = sweep < 0.0f;

        // Example: start 0 with sweep -90 ends at -90, which becomes (-90 + 180) % 360 = 90, and
        // the start becomes 180.
        float anglenormFinal = reverse ? (finalAngle + 180.0f) % 360.0f : finalAngle;

        float anglenormStart = reverse ? ((start + 180.0f) % 360.0f) : start;

        rotateTo(anglenormStart);
        this.nodes.add(arcNode);
        this.currentAngle = anglenormFinal;

        float cosRad = (float) Math.cos(Math.toRadians(finalAngle));
        float sinRad = (float) Math.sin(Math.toRadians(finalAngle));

        float x2 = (oval2 - oval0) / 2.0f;
        float y2 = (oval3 - oval1) / 2.0f;

        float xc = (oval0 + oval2) * 0.5f;
        float yc = (oval1 + oval3) * 0.5f;

        // The end point lies on the oval at finalAngle; for oval 0,0,100,50 and finalAngle 90 that
        // is x = 50 * 0 + 50 = 50 and y = 25 * 1 + 25 = 50.
        this.currentX = x2 * cosRad + xc;
        this.currentY = y2 * sinRad + yc;
    }

    public final void rotateTo(float newAngle) {
        float currentAngle = this.currentAngle;
        if (currentAngle == newAngle) {
            return;
        }

        // Turn from the current heading; going from 270 to 0 gives (0 - 270 + 360) % 360 = 90.
        float sweep = (newAngle - currentAngle + 360.0f) % 360.0f;

        // A turn above 180 degrees adds no node and also leaves currentAngle unchanged.
        if (sweep > 180.0f) {
            return;
        }

        float x = this.currentX;
        float y = this.currentY;

        ArcPathOperation arc = new ArcPathOperation(x, y, x, y);

        arc.startAngle = this.currentAngle;
        arc.sweepAngle = sweep;
        this.nodes.add(new ArcNode(arc));
        this.currentAngle = newAngle;
    }

    public final void applyToPath(Matrix matrix, Path path) {
        ArrayList list = this.commands;

        int size = list.size();
        for (int i = 0; i < size; i++) {
            PathOperation cmd = (PathOperation) list.get(i);
            cmd.applyTo(matrix, path);
        }
    }

    public final void lineTo(float x, float y) {
        LinePathOperation line = new LinePathOperation();
        line.x = x;
        line.y = y;

        this.commands.add(line);

        LineNode lineNode = new LineNode(line, this.currentX, this.currentY);

        // rotateTo runs before the line node is added, so any turn arc comes before the line in
        // nodes.
        float a1 = lineNode.getAngle() + 270.0f;
        rotateTo(a1);

        float a2 = lineNode.getAngle() + 270.0f;
        this.nodes.add(lineNode);
        this.currentAngle = a2;
        this.currentX = x;
        this.currentY = y;
    }

    public final void reset(float startX, float startY, float startAngle, float rotation) {
        this.startX = startX;
        this.startY = startY;
        this.currentX = startX;
        this.currentY = startY;
        this.currentAngle = startAngle;
        // Example: startAngle 270 with rotation 180 gives 450 % 360 = 90.
        this.pathRotation = (rotation + startAngle) % 360.0f;

        this.commands.clear();
        this.nodes.clear();
    }
}
