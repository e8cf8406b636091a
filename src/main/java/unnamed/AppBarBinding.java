package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding of the frames' app bar (cui_frames_appbar, a merge layout): the app bar layout and the
 * toolbar included in it ([appBar]).
 */
public final class AppBarBinding extends ViewDataBinding {
    private static final IncludedLayouts INCLUDES = new IncludedLayouts(2);

    static {
        INCLUDES.setIncludes(0, new String[]{"cui_frames_toolbar"}, new int[]{1}, new int[]{CommonIds.cui_frames_toolbar});
    }

    public final AppBarLayout appBarLayout;
    public final ToolbarBinding appBar;

    public AppBarBinding(View[] views) {
        this(views, mapBindings(null, views, 2, INCLUDES, null));
    }

    private AppBarBinding(View[] views, Object[] bindings) {
        super(null, views[0], 0);
        this.appBarLayout = (AppBarLayout) bindings[0];
        this.appBar = (ToolbarBinding) bindings[1];
        this.appBarLayout.setTag(null);
        setContainedBinding(this.appBar);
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
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return appBar.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        executeBindingsOn(appBar);
    }
}
