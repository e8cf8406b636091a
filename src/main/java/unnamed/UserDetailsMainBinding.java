package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of cui_user_details_main: the user details module's container, with no bound views.
 */
public final class UserDetailsMainBinding extends ViewDataBinding {
    public UserDetailsMainBinding(View root) {
        super((Object) null, root, 0);
        setRootTag(root);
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
