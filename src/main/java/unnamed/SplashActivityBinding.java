package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

/**
 * Binding of cui_splash_activity (the splash layout CUISplashActivity sets when the system splash
 * screen is not used): slot 0 the CoordinatorLayout root, 1 the ImageView, 2 the content ViewStub
 * (by its id). The bound listener's background drawable, where it names one, is the image.
 */
public final class SplashActivityBinding extends AbstractFrameBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.cui_splash_content_stub, 2);
    }

    public long dirtyFlags = -1L;

    public SplashActivityBinding(Object bindingComponent, View root, ImageView imageView, CoordinatorLayout coordinatorLayout, ViewStubProxy stateHolder) {
        super(bindingComponent, root, imageView, coordinatorLayout, stateHolder);
    }

    /**
     * The views of the tagged layout under root, by their binding_N tags and ids, for the module's
     * mapper (no data binding component).
     */
    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings((DataBindingComponent) null, root, numBindings, includes, viewsWithIds);
    }

    @Override
    public void setListener(SplashConfig listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (value instanceof SplashConfig) {
            setListener((SplashConfig) value);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        SplashConfig config = listener;
        if ((dirty & 3L) != 0L && config != null && config.getBackgroundRes() != 0) {
            imageView.setImageResource(config.getBackgroundRes());
        }
        if (stateHolder.getBinding() != null) {
            executeBindingsOn(stateHolder.getBinding());
        }
    }
}
