/*
 * Collects points as PathPoint objects in insertion order; the constructor's mode only chooses the
 * list's initial capacity.
 */
package unnamed;

import java.util.ArrayList;

public final class PathBuilder {
    public final ArrayList points;

    public PathBuilder(int i) {
        switch (i) {
            // Mode 1 presizes the list for 32 points; any other mode uses the default capacity.
            case 1:
                this.points = new ArrayList(32);
                return;
            case 2:
                this.points = new ArrayList();
                return;
            default:
                this.points = new ArrayList();
                return;
        }
    }

    public void addPoint(float x, float y) {
        this.points.add(new PathPoint(x, y));
    }
}
