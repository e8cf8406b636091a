package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.branerix.android.commonui.core.uicomponents.CUISlidingCoordinatorLayout;

/**
 * Binding of the server detail screen (cui_server_settings_detail_fragment): the app bar
 * ([header]), the name, URL and cloud fields, the connection test with its result and the
 * clear-data button, bound to the screen's [viewModel].
 */
public abstract class CuiServerSettingsDetailFragmentBinding extends ViewDataBinding {
    public final AppBarBinding header;
    public final MaterialButton clearDataButton;
    public final CUISlidingCoordinatorLayout rootLayout;
    public final TextView infoText;
    public final ImageView statusImage;
    public final ProgressBar progressBar;
    public final TextInputEditText firstField;
    public final TextInputLayout firstFieldLayout;
    public final TextInputEditText oAuthHostField;
    public final TextInputLayout oAuthHostLayout;
    public final TextInputEditText tenantIdField;
    public final TextInputLayout tenantIdLayout;
    public final TextInputEditText urlField;
    public final TextInputLayout urlFieldLayout;
    public final MaterialButton testButton;
    public final TextView failureText;
    public final TextView successText;

    public ServerSettingsViewModel viewModel;

    protected CuiServerSettingsDetailFragmentBinding(Object bindingComponent, View root, AppBarBinding header,
            MaterialButton clearDataButton, CUISlidingCoordinatorLayout rootLayout, TextView infoText, ImageView statusImage,
            ProgressBar progressBar, TextInputEditText firstField, TextInputLayout firstFieldLayout,
            TextInputEditText oAuthHostField, TextInputLayout oAuthHostLayout, TextInputEditText tenantIdField,
            TextInputLayout tenantIdLayout, TextInputEditText urlField, TextInputLayout urlFieldLayout,
            MaterialButton testButton, TextView failureText, TextView successText) {
        super(bindingComponent, root, 11);
        this.header = header;
        this.clearDataButton = clearDataButton;
        this.rootLayout = rootLayout;
        this.infoText = infoText;
        this.statusImage = statusImage;
        this.progressBar = progressBar;
        this.firstField = firstField;
        this.firstFieldLayout = firstFieldLayout;
        this.oAuthHostField = oAuthHostField;
        this.oAuthHostLayout = oAuthHostLayout;
        this.tenantIdField = tenantIdField;
        this.tenantIdLayout = tenantIdLayout;
        this.urlField = urlField;
        this.urlFieldLayout = urlFieldLayout;
        this.testButton = testButton;
        this.failureText = failureText;
        this.successText = successText;
    }

    public abstract void setViewModel(ServerSettingsViewModel viewModel);

    public static CuiServerSettingsDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cui_server_settings_detail_fragment, root, attachToRoot);
    }
}
