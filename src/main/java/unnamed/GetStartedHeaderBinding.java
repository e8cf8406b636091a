package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the get-started header (cui_get_started_header): one TextView showing the header.
 */
public final class GetStartedHeaderBinding extends ViewDataBinding {
    /** Variable id of the header text (the id CuiSettingsLayoutBinding sets it under). */
    public static final int HEADER = 4;

    public final TextView headerText;
    public CharSequence header;
    public long dirtyFlags = -1;

    public GetStartedHeaderBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 1, null, null));
    }

    private GetStartedHeaderBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        this.headerText = (TextView) bindings[0];
        this.headerText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void setHeader(CharSequence header) {
        this.header = header;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(HEADER);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == HEADER) {
            // The settings frame hands its title as a SpannedText (the styled app name).
            setHeader(value instanceof SpannedText ? ((SpannedText) value).text : (CharSequence) value);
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
        synchronized (this) {
            dirtyFlags = 0;
        }
        headerText.setText(header);
    }
}
