/*
 * Abstract data-binding class for a layout holding an image view, a coordinator layout and a view
 * stub. Subclasses implement setListener to store the SplashConfig and bind it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class AbstractFrameBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final CoordinatorLayout coordinatorLayout;
    public final ViewStubProxy stateHolder;
    public SplashConfig listener;

    public AbstractFrameBinding(Object bindingComponent, View view, ImageView imageView, CoordinatorLayout coordinatorLayout, ViewStubProxy stateHolder) {
        // Zero is the count of observable local fields, so this binding watches no observable
        // fields of its own.
        super(bindingComponent, view, 0);
        this.imageView = imageView;
        this.coordinatorLayout = coordinatorLayout;
        this.stateHolder = stateHolder;
    }

    public abstract void setListener(SplashConfig listener);
}
