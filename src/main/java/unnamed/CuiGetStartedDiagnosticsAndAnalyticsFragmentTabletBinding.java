package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branerix.android.commonui.core.uicomponents.CUISlidingConstraintLayout;

/**
 * Binding of the diagnostics and analytics page for tablets
 * (cui_get_started_diagnostics_and_analytics_fragment_tablet): the image, title and description,
 * the analytics content and the bottom buttons.
 */
public abstract class CuiGetStartedDiagnosticsAndAnalyticsFragmentTabletBinding extends ViewDataBinding {
    public final ImageView mboundView1;
    public final ConstraintLayout linearLayout;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final ContentBinding contentBinding;
    public final CUISlidingConstraintLayout rootLayout;
    protected Drawable mImageDrawable;
    protected BooleanStateHolder mViewModel;
    protected DialogContent mIntroPageState;

    protected CuiGetStartedDiagnosticsAndAnalyticsFragmentTabletBinding(DataBindingComponent component, View root, ImageView image,
            ConstraintLayout container, TextView title, TextView description, ContentBinding content,
            CUISlidingConstraintLayout rootLayout) {
        super(component, root, 1);
        this.mboundView1 = image;
        this.linearLayout = container;
        this.mboundView3 = title;
        this.mboundView4 = description;
        this.contentBinding = content;
        this.rootLayout = rootLayout;
    }

    public abstract void setImageDrawable(Drawable imageDrawable);

    public abstract void setIntroPageState(DialogContent introPageState);

    public abstract void setViewModel(BooleanStateHolder viewModel);

    public static CuiGetStartedDiagnosticsAndAnalyticsFragmentTabletBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cui_get_started_diagnostics_and_analytics_fragment_tablet, root, attachToRoot);
    }
}
