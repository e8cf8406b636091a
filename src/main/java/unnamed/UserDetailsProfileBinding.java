package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding of cui_user_details_profile: slot 0 the root, 1 to 7 the profile's text inputs, 8 the
 * container under them. The five listeners copy the first five inputs' edited text back (two-way
 * binding); the mapper sets them before the first binding pass.
 */
public final class UserDetailsProfileBinding extends ViewDataBinding {
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputEditText thirdInput;
    public final TextInputEditText fourthInput;
    public final TextInputEditText fifthInput;
    public final TextInputEditText sixthInput;
    public final TextInputEditText seventhInput;
    public final FrameLayout container;
    public InverseBindingListener firstListener;
    public InverseBindingListener secondListener;
    public InverseBindingListener thirdListener;
    public InverseBindingListener fourthListener;
    public InverseBindingListener fifthListener;
    /** The form's view model; the listeners copy the typed texts into its state. */
    public UserDetailsViewModel viewModel;
    public long dirtyFlags = -1L;

    public UserDetailsProfileBinding(Object component, View root) {
        this(component, root, mapBindings((androidx.databinding.DataBindingComponent) component, root, 9, null, null));
    }

    private UserDetailsProfileBinding(Object component, View root, Object[] bindings) {
        super(component, root, 0);
        // The inputs take their slots in the order 1, 2, 5, 6, 3, 7, 4.
        firstInput = (TextInputEditText) bindings[1];
        secondInput = (TextInputEditText) bindings[2];
        thirdInput = (TextInputEditText) bindings[5];
        fourthInput = (TextInputEditText) bindings[6];
        fifthInput = (TextInputEditText) bindings[3];
        sixthInput = (TextInputEditText) bindings[7];
        seventhInput = (TextInputEditText) bindings[4];
        container = (FrameLayout) bindings[8];
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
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
            dirtyFlags = 1;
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
        if (flags != 0) {
            TextViewBindingAdapter.setTextWatcher(firstInput, null, null, null, firstListener);
            TextViewBindingAdapter.setTextWatcher(secondInput, null, null, null, secondListener);
            TextViewBindingAdapter.setTextWatcher(thirdInput, null, null, null, thirdListener);
            TextViewBindingAdapter.setTextWatcher(fourthInput, null, null, null, fourthListener);
            TextViewBindingAdapter.setTextWatcher(fifthInput, null, null, null, fifthListener);
        }
    }
}
