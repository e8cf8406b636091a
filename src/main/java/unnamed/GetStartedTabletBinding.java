package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a get-started page with an icon for tablets (cui_get_started_icon_fragment_tablet): title, description, the icon
 * in a device frame and the bottom buttons, all from one DialogContent.
 */
public abstract class GetStartedTabletBinding extends ViewDataBinding {
    /** Variable id of the content. */
    public static final int CONTENT = 8;

    public final TextView title;
    public final TextView description;
    public final IconFrameTabletBinding iconFrame;
    public final BottomButtonsBinding bottomButtons;
    protected DialogContent mContent;

    protected GetStartedTabletBinding(Object component, View root, int localFieldCount, TextView title, TextView description,
            IconFrameTabletBinding iconFrame, BottomButtonsBinding bottomButtons) {
        super(component, root, localFieldCount);
        this.title = title;
        this.description = description;
        this.iconFrame = iconFrame;
        this.bottomButtons = bottomButtons;
    }

    public abstract void setContent(DialogContent content);

    public DialogContent getContent() {
        return mContent;
    }

    public static GetStartedTabletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cui_get_started_icon_fragment_tablet, root, attachToRoot);
    }

    public static GetStartedTabletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.cui_get_started_icon_fragment_tablet, root, attachToRoot, component);
    }
}
