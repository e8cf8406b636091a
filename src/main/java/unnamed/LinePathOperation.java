/*
 * Adds a straight segment to a path that is already in transformed space, with the end point given
 * in untransformed coordinates.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public final class LinePathOperation extends PathOperation {
    public float x;
    public float y;

    @Override
    public final void applyTo(Matrix transform, Path path) {
        // The stored matrix is reused as scratch for the inverse and is overwritten on each call.
        // The path is mapped back to local space, extended, then mapped forward again, so x and y
        // need no pre-transform.
        Matrix inverse = this.matrix;
        transform.invert(inverse);
        path.transform(inverse);
        path.lineTo(this.x, this.y);
        path.transform(transform);
    }
}
