package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.branerix.android.commonui.core.uicomponents.CUISlidingConstraintLayout;

/**
 * Binding of the diagnostics and analytics page for phones
 * (cui_get_started_diagnostics_and_analytics_fragment_phone).
 */
public abstract class CuiGetStartedDiagnosticsAndAnalyticsFragmentPhoneBinding extends SlidingItemHolder {

    protected CuiGetStartedDiagnosticsAndAnalyticsFragmentPhoneBinding(DataBindingComponent component, View root, ImageView imageView,
            ConstraintLayout container, TextView titleView, TextView subtitleView, ContentBinding actions,
            CUISlidingConstraintLayout slidingLayout) {
        super(component, root, imageView, container, titleView, subtitleView, actions, slidingLayout);
    }

    public static CuiGetStartedDiagnosticsAndAnalyticsFragmentPhoneBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cui_get_started_diagnostics_and_analytics_fragment_phone, root, attachToRoot);
    }
}
