/*
 * Resets the target matrix and translates it to the left edge of the viewport content and to the
 * chart height minus the bottom offset.
 */
package unnamed;

import android.graphics.Matrix;

public final class CenterMatrixTransform extends ViewModelDelegate {
   @Override
   public final void updateMatrix() {
      Matrix matrix = (Matrix)this.target;
      matrix.reset();
      ChartViewPort viewPort = (ChartViewPort)this.source;
      matrix.postTranslate(viewPort.contentRect.left, viewPort.chartHeight - viewPort.offsetBottom());
   }

   public CenterMatrixTransform(ChartViewPort viewPort) {
      super(viewPort);
   }
}
