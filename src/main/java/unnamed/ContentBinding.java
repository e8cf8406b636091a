package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding of cui_get_started_diagnostics_and_analytics_content (a merge layout; the variant tells
 * which screen size it was inflated for): the analytics switch, bound both ways to the detail
 * state, and the privacy policy text.
 */
public final class ContentBinding extends ViewDataBinding {
    /** Variable id of the detail state. */
    public static final int DETAIL = 24;

    public final LinearLayout box;
    public final SwitchMaterial toggle;
    public final TextView analyticsPrivacyPolicy;
    public final int variant;
    public BooleanStateHolder stateHolder;
    private final SwitchableDelegate toggleChanged;
    private long dirtyFlags = -1;

    public ContentBinding(View[] views, int variant) {
        this(views, variant, mapBindings(null, views, 3, null, null));
    }

    private ContentBinding(View[] views, int variant, Object[] bindings) {
        super(null, views[0], 1);
        this.variant = variant;
        this.box = (LinearLayout) bindings[0];
        this.toggle = (SwitchMaterial) bindings[1];
        this.analyticsPrivacyPolicy = (TextView) bindings[2];
        this.box.setTag(null);
        this.toggle.setTag(null);
        this.analyticsPrivacyPolicy.setTag(null);
        this.toggleChanged = new SwitchableDelegate(this, 27);
        setRootTag(views);
        invalidateAll();
    }

    public void setDetailState(BooleanStateHolder stateHolder) {
        this.stateHolder = stateHolder;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(DETAIL);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == DETAIL) {
            setDetailState((BooleanStateHolder) value);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        LiveData state = stateHolder != null ? stateHolder.state : null;
        updateLiveDataRegistration(0, state);
        boolean checked = state != null && Boolean.TRUE.equals(state.getValue());
        CompoundButtonBindingAdapter.setChecked(toggle, checked);
        if ((flags & 4) != 0) {
            CompoundButtonBindingAdapter.setListeners(toggle, null, toggleChanged);
        }
    }
}
