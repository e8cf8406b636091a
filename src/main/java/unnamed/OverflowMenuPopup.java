/*
 * Menu popup for an overflow menu view with two modes set by the constructor used: mode 0 for a
 * TabImpl, mode 1 for a MenuBuilder. Both constructors copy the menu view's u0 into h as a
 * DelegatingAdapter and set it as callback on i when i is present; onDismiss resets fields on the
 * menu view for its mode before calling the base dismissal.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class OverflowMenuPopup extends MenuPopupHelper {
    public final int mode;
    public final androidx.appcompat.widget.a menuView;

    public OverflowMenuPopup(androidx.appcompat.widget.a menuView, Context context, TabImpl menuBuilder, View anchor) {
        super(AppCompatAttr.actionOverflowMenuStyle, menuBuilder, context, anchor, false);
        this.mode = 0;
        this.menuView = menuView;
        // For an item that is not an action button, the anchor e is replaced by the menu view's
        // g0, or by e0 when g0 is null.
        if (!menuBuilder.item.isActionButton()) {
            View overflowAnchor = menuView.g0;
            this.e = overflowAnchor == null ? (View) menuView.e0 : overflowAnchor;
        }
        DelegatingAdapter delegatingAdapter = (DelegatingAdapter) (this.h = menuView.u0);
        PopupController helper = this.i;
        if (helper != null) {
            helper.setCallback(delegatingAdapter);
        }
    }

    public OverflowMenuPopup(androidx.appcompat.widget.a menuView, Context context, MenuBuilder menuBuilder, View anchor) {
        super(AppCompatAttr.actionOverflowMenuStyle, menuBuilder, context, anchor, true);
        this.mode = 1;
        this.menuView = menuView;
        this.f = 8388613;
        DelegatingAdapter delegatingAdapter = (DelegatingAdapter) (this.h = menuView.u0);
        PopupController helper = this.i;
        if (helper != null) {
            helper.setCallback(delegatingAdapter);
        }
    }

    @Override // unnamed.MenuPopupHelper
    public final void onDismiss() {
        switch (this.mode) {
            case 0:
                androidx.appcompat.widget.a menuView = this.menuView;
                menuView.r0 = null;
                menuView.v0 = 0;
                super.onDismiss();
                return;
            default:
                androidx.appcompat.widget.a menuView2 = this.menuView;
                MenuBuilder menuBuilder = menuView2.Z;
                // Z may be null, in which case the close is skipped; q0 is cleared either way.
                if (menuBuilder != null) {
                    menuBuilder.close(true);
                }
                menuView2.q0 = null;
                super.onDismiss();
                return;
        }
    }
}
