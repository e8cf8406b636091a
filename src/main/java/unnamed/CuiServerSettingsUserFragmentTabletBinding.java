package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the user screen of the server settings (cui_server_settings_user_fragment_tablet): the settings frame
 * ([header]) bound to the screen's [state].
 */
public abstract class CuiServerSettingsUserFragmentTabletBinding extends ViewDataBinding {
    public final CuiSettingsLayoutBindingBase header;

    protected BindState mState;

    protected CuiServerSettingsUserFragmentTabletBinding(Object bindingComponent, View root, CuiSettingsLayoutBindingBase header) {
        super(bindingComponent, root, 1);
        this.header = header;
    }

    public BindState getState() {
        return mState;
    }

    public abstract void setState(BindState state);

    public static CuiServerSettingsUserFragmentTabletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cui_server_settings_user_fragment_tablet, root, attachToRoot);
    }
}
