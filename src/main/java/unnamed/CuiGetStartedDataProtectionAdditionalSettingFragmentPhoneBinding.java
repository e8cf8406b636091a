package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branerix.android.commonui.core.uicomponents.CUISlidingLinearLayout;

/**
 * Binding of the data protection settings page for phones
 * (cui_get_started_data_protection_additional_setting_fragment_phone): title, description, the
 * settings (delay, erase data, biometrics) and the bottom buttons.
 */
public abstract class CuiGetStartedDataProtectionAdditionalSettingFragmentPhoneBinding extends ViewDataBinding {
    public final ConstraintLayout getstartedLayout;
    public final TextView getstartedTextViewTitle;
    public final TextView getstartedTextViewSubTitle;
    public final GetStartedProtectionBinding cuiGetStartedAdditionalSettingContent;
    public final CUISlidingLinearLayout panel;
    protected DataProtectionViewModel type;
    protected DialogContent dialogContent;

    protected CuiGetStartedDataProtectionAdditionalSettingFragmentPhoneBinding(Object component, View root, ConstraintLayout getstartedLayout,
            TextView title, TextView subTitle, GetStartedProtectionBinding settingContent, CUISlidingLinearLayout panel) {
        super(component, root, 1);
        this.getstartedLayout = getstartedLayout;
        this.getstartedTextViewTitle = title;
        this.getstartedTextViewSubTitle = subTitle;
        this.cuiGetStartedAdditionalSettingContent = settingContent;
        this.panel = panel;
    }

    public abstract void setDialogContent(DialogContent content);

    public abstract void setViewModel(DataProtectionViewModel viewModel);

    public static CuiGetStartedDataProtectionAdditionalSettingFragmentPhoneBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cui_get_started_data_protection_additional_setting_fragment_phone, root,
                attachToRoot);
    }
}
