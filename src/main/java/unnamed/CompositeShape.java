/*
 * Draws a group of child drawers one after another, in list order, each given this shape's own
 * matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompositeShape extends MatrixDrawer {
   public final ArrayList children;
   public final Matrix transform;

   public CompositeShape(ArrayList children, Matrix transform) {
      this.children = children;
      this.transform = transform;
   }

   @Override
   public final void draw(Matrix matrix, DrawContext context, int size, Canvas canvas) {
      // Each child receives this.transform, not the incoming matrix, so later children draw over
      // earlier ones on the same canvas.
      Iterator iterator = this.children.iterator();

      while (iterator.hasNext()) {
         ((MatrixDrawer) iterator.next()).draw(this.transform, context, size, canvas);
      }

   }
}
