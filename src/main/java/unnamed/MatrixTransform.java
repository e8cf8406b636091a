/*
 * Applies a 3x3 value array to a view as its animation matrix, with translationX and translationY
 * kept in fields so they can be changed and reapplied.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public final class MatrixTransform {
   public final View view;
   public final Matrix matrix;
   public final float[] values;
   public float translationX;
   public float translationY;

   public MatrixTransform(View view, float[] values) {
      this.view = view;
      this.matrix = new Matrix();
      // Cloned so writes to indices 2 and 5 never reach the caller's array.
      this.values = (float[])values.clone();
      this.translationX = this.values[2];
      this.translationY = this.values[5];
      this.applyMatrix();
   }

   public final void applyMatrix() {
      this.values[2] = this.translationX;
      this.values[5] = this.translationY;
      this.matrix.setValues(this.values);
      ViewMatrixHelper helper = ViewMatrixUtils.instance;
      this.view.setAnimationMatrix(this.matrix);
   }
}
