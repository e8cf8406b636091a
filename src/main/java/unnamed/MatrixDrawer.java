/*
 * Abstract drawer that takes a transform, a ShadowPainter, an alpha and a Canvas; each instance
 * has its own Matrix, and IDENTITY is one shared static matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class MatrixDrawer {
   public static final Matrix IDENTITY = new Matrix();
   public final Matrix matrix = new Matrix();

   public MatrixDrawer() {
      super();
   }

   public abstract void draw(Matrix transform, ShadowPainter painter, int alpha, Canvas canvas);
}
