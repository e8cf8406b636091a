package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the frames' toolbar (cui_frames_toolbar, a merge layout); it binds no variables.
 */
public final class ToolbarBinding extends ViewDataBinding {
    public final Toolbar toolbar;

    public ToolbarBinding(View[] views) {
        this(views, mapBindings(null, views, 1, null, null));
    }

    private ToolbarBinding(View[] views, Object[] bindings) {
        super(null, views[0], 0);
        this.toolbar = (Toolbar) bindings[0];
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
