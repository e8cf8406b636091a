package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

/**
 * Binding of a get-started introduction page for tablets, with the screenshot in a tablet frame (cui_get_started_introduction_tablet): the header (a stub the
 * fragment inflates), the description, the image and the bottom buttons, all from one
 * DialogContent.
 */
public abstract class TabletIntroBinding extends ViewDataBinding {
    /** Variable id of the content. */
    public static final int CONTENT = 8;

    public final ViewStubProxy stub;
    public final TextView description;
    public final ScreenshotFrameTabletBinding layout;
    public final BottomButtonsBinding bottomButtons;
    protected DialogContent mContent;

    protected TabletIntroBinding(Object component, View root, int localFieldCount, ViewStubProxy stub, TextView description,
            ScreenshotFrameTabletBinding layout, BottomButtonsBinding bottomButtons) {
        super(component, root, localFieldCount);
        this.stub = stub;
        this.description = description;
        this.layout = layout;
        this.bottomButtons = bottomButtons;
    }

    public abstract void setContent(DialogContent content);

    public DialogContent getContent() {
        return mContent;
    }

    public static TabletIntroBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cui_get_started_introduction_tablet, root, attachToRoot);
    }
}
