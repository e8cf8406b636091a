/*
 * Abstract base binding that holds a get-started layout's title and subtitle text views, its two
 * CUIRowItem rows and its button row, all supplied by the subclass constructor. viewModel is not
 * set here. The constant 4 is passed unchanged to BaseDataBinding together with the root view and
 * component.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branerix.android.commonui.core.uicomponents.CUIRowItem;

public abstract class GetStartedBindingBase extends BaseDataBinding {
    public final CUIRowItem firstRow;
    public final LinearLayout buttonRow;
    public final CUIRowItem secondRow;
    public final TextView subtitleView;
    public UserViewModel2 viewModel;
    public final TextView titleView;

    public GetStartedBindingBase(DataBindingComponent component, View root,
                                 TextView titleView, CUIRowItem firstRow, CUIRowItem secondRow, TextView subtitleView,
                                 LinearLayout buttonRow) {
        super(4, root, component);
        this.titleView = titleView;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.subtitleView = subtitleView;
        this.buttonRow = buttonRow;
    }
}
