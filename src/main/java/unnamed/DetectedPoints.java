/*
 * Holds a detection source together with the corner points it reported when this object was built.
 */
package unnamed;

import android.graphics.Point;

public final class DetectedPoints {
    public final DetectionSource detector;
    public final Point[] points;

    public DetectedPoints(DetectionSource detector) {
        this.detector = detector;
        detector.getBounds();
        this.points = detector.getCornerPoints();
    }
}
