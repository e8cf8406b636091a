package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branerix.android.commonui.core.uicomponents.CUISlidingConstraintLayout;

/**
 * Binding of the data protection settings page for tablets
 * (cui_get_started_data_protection_additional_setting_fragment_tablet).
 */
public abstract class CuiGetStartedDataProtectionAdditionalSettingFragmentTabletBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView descriptionText;
    public final GetStartedProtectionBinding content;
    public final CUISlidingConstraintLayout slidingLayout;
    protected DataProtectionViewModel presenter;
    protected DialogContent viewState;

    protected CuiGetStartedDataProtectionAdditionalSettingFragmentTabletBinding(Object component, View root, ConstraintLayout rootLayout,
            TextView titleText, TextView descriptionText, GetStartedProtectionBinding content, CUISlidingConstraintLayout slidingLayout) {
        super(component, root, 1);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.content = content;
        this.slidingLayout = slidingLayout;
    }

    public abstract void setViewState(DialogContent viewState);

    public abstract void setPresenter(DataProtectionViewModel presenter);

    public static CuiGetStartedDataProtectionAdditionalSettingFragmentTabletBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cui_get_started_data_protection_additional_setting_fragment_tablet, root,
                attachToRoot);
    }
}
