package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding of a section header of the server list (cui_server_setting_section): the section's name
 * in the header's text view.
 */
public final class ServerSettingSectionBinding extends ViewDataBinding {
    /** Variable id of the section name. */
    public static final int NAME = 13;

    public final TextView textView;
    public String name;
    public long dirtyFlags = -1L;

    public ServerSettingSectionBinding(View view) {
        this(view, mapBindings(null, view, 1, null, null));
    }

    private ServerSettingSectionBinding(View view, Object[] bindings) {
        super(null, view, 0);
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void setName(String name) {
        this.name = name;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(NAME);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == NAME) {
            setName((String) value);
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
            dirtyFlags = 2;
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
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(textView, name);
        }
    }
}
