package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the user screen of the server settings (cui_server_settings_user_fragment): the settings frame
 * ([header]) bound to the screen's [state].
 */
public abstract class CuiServerSettingsUserFragmentBinding extends ViewDataBinding {
    public final CuiSettingsLayoutBindingBase header;

    protected BindState mState;

    protected CuiServerSettingsUserFragmentBinding(Object bindingComponent, View root, CuiSettingsLayoutBindingBase header) {
        super(bindingComponent, root, 1);
        this.header = header;
    }

    public BindState getState() {
        return mState;
    }

    public abstract void setState(BindState state);

    public static CuiServerSettingsUserFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cui_server_settings_user_fragment, root, attachToRoot);
    }
}
