package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Base binding exposing an image view, a coordinator layout and the included stateHolder binding.
 * Subclasses implement setListener, and the listener field holds the current listener.
 */
public abstract class AbstractFrameBinding extends BaseViewBinding {
    public final ImageView imageView;
    public final CoordinatorLayout coordinatorLayout;
    public final CaptureRequest2 stateHolder;
    public FrameListener listener;

    public AbstractFrameBinding(BindingComponent bindingComponent, View view, ImageView imageView, CoordinatorLayout coordinatorLayout, CaptureRequest2 stateHolder) {
        super(0, view, bindingComponent);
        this.imageView = imageView;
        this.coordinatorLayout = coordinatorLayout;
        this.stateHolder = stateHolder;
    }

    public abstract void setListener(FrameListener listener);
}
