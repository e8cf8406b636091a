package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.branerix.android.commonui.core.uicomponents.CUISlidingLinearLayout;

/**
 * Binding of the settings frame layout (cui_settings_layout) the user screen of the server
 * settings shows its content in: the app bar, the header stub (the app's header is inflated into
 * it), the avatar and its container, and the sliding layout, bound to the screen's state ([viewModel]).
 */
public abstract class CuiSettingsLayoutBindingBase extends ViewDataBinding {
    public final AppBarBinding appbarBinding;
    public final ConstraintLayout avatarContainer;
    public final ViewStubProxy headerStub;
    public final AbstractServiceConnectionBinding avatarBinding;
    protected BindState viewModel;
    public final CUISlidingLinearLayout slidingLayout;

    protected CuiSettingsLayoutBindingBase(Object bindingComponent, View root, AppBarBinding appbarBinding,
            ConstraintLayout avatarContainer, ViewStubProxy headerStub, AbstractServiceConnectionBinding avatarBinding,
            CUISlidingLinearLayout slidingLayout) {
        super(bindingComponent, root, 4);
        this.appbarBinding = appbarBinding;
        this.avatarContainer = avatarContainer;
        this.headerStub = headerStub;
        this.avatarBinding = avatarBinding;
        this.slidingLayout = slidingLayout;
    }

    public abstract void setViewModel(BindState viewModel);
}
