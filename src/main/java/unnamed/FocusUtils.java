/*
 * Converts focus directions in both directions between Vv0 codes and Android View focus constants,
 * and moves focus into plain Android views: requestInteropFocus takes an Android direction and an
 * optional source rectangle, and boundsInWindow gives a view's rectangle in window coordinates.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidComposeView;

public abstract class FocusUtils {
    /**
     * Writes the window position into the shared array P82.a, then builds cq1 as left, top, right,
     * bottom; a 100x50 view at (10, 20) gives (10, 20, 110, 70).
     */
    public static final cq1 boundsInWindow(View view) {
        int[] location = P82.a;
        view.getLocationInWindow(location);
        float left = location[0];
        return new cq1(left, location[1], view.getWidth() + left, (float) location[1] + view.getHeight());
    }

    /**
     * Without a direction, focus is requested plainly; a non-group view takes focus itself; an
     * already focused group returns true; a focusable group with no focused descendant takes focus
     * itself; an AndroidComposeView resolves the direction on its own.
     */
    public static final boolean requestInteropFocus(View view, Integer num, Rect rect) {
        View viewFindFocus;
        if (num == null) {
            return view.requestFocus();
        }
        if (!(view instanceof ViewGroup)) {
            return view.requestFocus(num.intValue(), rect);
        }
        ViewGroup viewGroup = (ViewGroup) view;
        if (viewGroup.isFocused()) {
            return true;
        }
        if (viewGroup.isFocusable() && !view.hasFocus()) {
            return view.requestFocus(num.intValue(), rect);
        }
        if (view instanceof AndroidComposeView) {
            return view.requestFocus(num.intValue(), rect);
        }
        // With a source rectangle, FocusFinder picks the nearest descendant from that area in the
        // given direction; if none is found the group itself is asked.
        if (rect != null) {
            View viewFindNextFocusFromRect = FocusFinder.getInstance().findNextFocusFromRect(viewGroup, rect, num);
            return viewFindNextFocusFromRect != null ? viewFindNextFocusFromRect.requestFocus(num.intValue(), rect) : view.requestFocus(num.intValue(), rect);
        }
        // Without a rectangle, the search starts from the focused descendant, or from no view when
        // nothing inside has focus, and the fallback calls requestFocus without a rectangle.
        if (view.hasFocus()) {
            viewFindFocus = view.findFocus();
        } else {
            viewFindFocus = null;
        }
        View viewFindNextFocus = FocusFinder.getInstance().findNextFocus(viewGroup, viewFindFocus, num);
        return viewFindNextFocus != null ? viewFindNextFocus.requestFocus(num.intValue()) : view.requestFocus(num.intValue());
    }

    /**
     * Maps Vv0 codes to View constants: 5 up (33), 6 down (130), 3 left (17), 4 right (66), 1
     * forward (2), 2 backward (1); any other code gives null.
     */
    public static final Integer toAndroidFocusDirection(int direction) {
        return Vv0.a(direction, 5) ? Integer.valueOf(33)
                : Vv0.a(direction, 6) ? Integer.valueOf(130)
                : Vv0.a(direction, 3) ? Integer.valueOf(17)
                : Vv0.a(direction, 4) ? Integer.valueOf(66)
                : Vv0.a(direction, 1) ? Integer.valueOf(2)
                : Vv0.a(direction, 2) ? Integer.valueOf(1) : null;
    }

    /**
     * Inverse of toAndroidFocusDirection, e.g. 66 (FOCUS_RIGHT) becomes Vv0(4); unknown Android
     * directions give null.
     */
    public static final Vv0 toFocusDirection(int direction) {
        return direction != 1 ? direction != 2 ? direction != 17 ? direction != 33 ? direction != 66 ? direction != 130 ? null : new Vv0(6) : new Vv0(4) : new Vv0(5) : new Vv0(3) : new Vv0(1) : new Vv0(2);
    }
}
