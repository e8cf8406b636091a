/*
 * Global-layout listener that keeps a PhanMenu aligned with its anchor view: on every layout pass
 * it recomputes the anchor rectangle and repositions the menu only while the menu is showing.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.garrinix.android.phan.PhanMenu;

public final class PhanMenuLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PhanMenu menu;
    public final View anchor;

    public PhanMenuLayoutListener(PhanMenu menu, View anchor) {
        this.menu = menu;
        this.anchor = anchor;
    }

    public final void onGlobalLayout() {
        PhanMenu menu = this.menu;
        View anchor = this.anchor;

        Rect rect = PhanMenu.computeAnchorRect(menu, anchor);
        if (PhanMenu.isShowing(menu)) {
            PhanMenu.reposition(menu, anchor, rect);
        }
    }
}
