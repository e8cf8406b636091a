/*
 * Abstract data-binding base for a layout holding a container, header, controller, sliding layout
 * and host toolbar state; subclasses implement bindState for a BQ state.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.branerix.android.commonui.core.uicomponents.CUISlidingLinearLayout;

public abstract class SlidingPanelBinding extends ViewDataBinding {
    public static final int NO_FLAGS;
    public BQ state;
    public final ConstraintLayout container;
    public final D80 controller;
    public final ToolbarState host;
    public final CaptureRequest2 header;
    public final CUISlidingLinearLayout slidingLayout;

    static {
      NO_FLAGS = 0;
   }

    public SlidingPanelBinding(md0 bindingComponent, View root, ToolbarState host, ConstraintLayout container, CaptureRequest2 header, D80 controller, CUISlidingLinearLayout slidingLayout) {
      // The 4 is ViewDataBinding's count of local observable fields for this binding.
      super(bindingComponent, root, 4);
      this.host = host;
      this.container = container;
      this.header = header;
      this.controller = controller;
      this.slidingLayout = slidingLayout;
   }

   public abstract void bindState(BQ state);
}
