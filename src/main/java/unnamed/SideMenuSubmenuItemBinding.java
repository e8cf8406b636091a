package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of cui_side_menu_submenu_item (a side menu sub-item: its icon and its text). The module's
 * mapper maps the three slots (0 the ConstraintLayout root, 1 the TextView, 2 the ImageView) and
 * hands the two views to the constructor; the layout declares no variable.
 */
public final class SideMenuSubmenuItemBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView textView;
    public long dirtyFlags = -1L;

    public SideMenuSubmenuItemBinding(Object bindingComponent, View root, ImageView imageView, TextView textView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.textView = textView;
    }

    /**
     * The views of the tagged layout under root, by their binding_N tags and ids, for the module's
     * mapper (no data binding component).
     */
    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings((DataBindingComponent) null, root, numBindings, includes, viewsWithIds);
    }

    /**
     * Stores this binding on its root view (the mapper does it once the child tags are cleared).
     */
    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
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
        synchronized (this) {
            dirtyFlags = 1L;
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
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
