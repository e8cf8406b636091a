package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.branerix.android.commonui.core.uicomponents.CUIMaterialSpinner;

/**
 * Binding of the side menu's header (cui_side_menu_header): the content layout, the frame of the
 * user's content, the spinner in its input layout, bound to the header's [viewModel].
 */
public abstract class UserContentBindingBase extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final CUIMaterialSpinner contentSpinner;
    public final TextInputLayout contentInputLayout;
    public final FrameLayout contentFrame;

    public UserContentViewModel viewModel;

    protected UserContentBindingBase(Object bindingComponent, View root, LinearLayout contentLayout,
            CUIMaterialSpinner contentSpinner, TextInputLayout contentInputLayout, FrameLayout contentFrame) {
        super(bindingComponent, root, 6);
        this.contentLayout = contentLayout;
        this.contentSpinner = contentSpinner;
        this.contentInputLayout = contentInputLayout;
        this.contentFrame = contentFrame;
    }
}
