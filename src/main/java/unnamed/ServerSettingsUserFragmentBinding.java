package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

/**
 * Binding of the server settings' user screen (cui_server_settings_user_fragment): the root frame and the
 * settings frame it includes ([header]), bound to the screen's state.
 */
public final class ServerSettingsUserFragmentBinding extends CuiServerSettingsUserFragmentBinding {
    /** The variable id the screen's state is set under. */
    public static final int STATE = 20;

    private static final IncludedLayouts INCLUDES = new IncludedLayouts(2);

    static {
        INCLUDES.setIncludes(0, new String[] {"cui_settings_layout"}, new int[] {1}, new int[] {R.layout.cui_settings_layout});
    }

    /** 0x1 the header changed, 0x2 the state was replaced, 0x4 a full rebind. */
    private long dirtyFlags = -1L;

    public ServerSettingsUserFragmentBinding(View root) {
        this(root, mapBindings(null, root, 2, INCLUDES, null));
    }

    private ServerSettingsUserFragmentBinding(View root, Object[] bindings) {
        super(null, root, (CuiSettingsLayoutBindingBase) bindings[1]);
        setContainedBinding(this.header);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setState(BindState state) {
        this.mState = state;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(STATE);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == STATE) {
            setState((BindState) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        if (this.header != null) {
            this.header.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if (this.header != null && (dirty & 0x6L) != 0L) {
            this.header.setViewModel(this.mState);
        }
        if (this.header != null) {
            executeBindingsOn(this.header);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.header != null && this.header.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        if (this.header != null) {
            this.header.invalidateAll();
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
