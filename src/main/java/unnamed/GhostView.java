/*
 * Draws another view in its place. While attached, the ghost tags that view with
 * ResourceIds.ghost_view and hides it through transition visibility 4 (View.INVISIBLE); onDraw
 * then paints it through the ghost's canvas under matrix. Detaching removes the listener, restores
 * visibility 0 and clears the tag. setVisibility keeps the view's visibility opposite to the
 * ghost's.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

public final class GhostView extends ViewGroup {
   public static final int DEFAULT_FLAGS;
   public final PreDrawCallback preDrawListener;
   public ViewGroup parentGroup;
   public View anchorView;
   public int savedVisibility;
   public final View view;
   public Matrix matrix;

   static {
      DEFAULT_FLAGS = 0;
   }

   public GhostView(View view) {
      super(view.getContext());
      this.preDrawListener = new PreDrawCallback(this, 2);
      this.view = view;
      // setWillNotDraw(false) is needed for onDraw to run at all; layer type 2 is
      // View.LAYER_TYPE_HARDWARE.
      this.setWillNotDraw(false);
      this.setClipChildren(false);
      this.setLayerType(2, null);
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      int ghostViewId = ResourceIds.ghost_view;
      View view = this.view;
      view.setTag(ghostViewId, this);
      view.getViewTreeObserver().addOnPreDrawListener(this.preDrawListener);
      ViewUtilsImpl impl = ViewUtilsCompat.IMPL;
      view.setTransitionVisibility(4);
      // The parent is invalidated so it redraws with the view's new visibility.
      if (view.getParent() != null) {
         ((View)view.getParent()).invalidate();
      }

   }

   @Override
   public final void onDetachedFromWindow() {
      View view = this.view;
      view.getViewTreeObserver().removeOnPreDrawListener(this.preDrawListener);
      ViewUtilsImpl impl = ViewUtilsCompat.IMPL;
      view.setTransitionVisibility(0);
      view.setTag(ResourceIds.ghost_view, null);
      if (view.getParent() != null) {
         ((View)view.getParent()).invalidate();
      }

      super.onDetachedFromWindow();
   }

   @Override
   public final void onDraw(Canvas canvas) {
      CanvasCompat.enableZ(canvas);
      canvas.setMatrix(this.matrix);
      ViewUtilsImpl impl = ViewUtilsCompat.IMPL;
      View view = this.view;
      // The view is briefly made visible (0) so that invalidate takes effect on it, then set back
      // to 4 before drawChild paints it under matrix.
      view.setTransitionVisibility(0);
      view.invalidate();
      view.setTransitionVisibility(4);
      this.drawChild(canvas, view, this.getDrawingTime());
      CanvasCompat.disableZ(canvas);
   }

   @Override
   public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
   }

   @Override
   public final void setVisibility(int visibility) {
      super.setVisibility(visibility);
      int ghostViewId = ResourceIds.ghost_view;
      View view = this.view;
      // Acts only while the view's tag still names this ghost, so a view tagged with a different
      // ghost, or with none, keeps its visibility.
      if ((GhostView)view.getTag(ghostViewId) == this) {
         // the original view is hidden while its ghost is shown, and the other way round
         int viewVisibility;
         if (visibility == 0) {
            viewVisibility = 4;
         } else {
            viewVisibility = 0;
         }

         ViewUtilsImpl impl = ViewUtilsCompat.IMPL;
         view.setTransitionVisibility(viewVisibility);
      }

   }
}
