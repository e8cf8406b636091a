/*
 * A pre-draw callback chosen by kind. Kinds 0 and 1 pass a rect to a popup bubble once and then
 * unregister, while the remaining kind keeps checking a toggle on each draw until it turns off.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.garrinix.android.popup.PopupView$BubbleView;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final Object state;
    public final Object target;

    /**
     * Only kind 0 or 1 belong here, because both read state as a Rect. Kind 2 expects state to be
     * an IncludedLayouts from the other constructor.
     */
    public PreDrawListener(Object object, Rect rect, int z) {
        this.kind = z;
        this.target = object;
        this.state = rect;
    }

    public PreDrawListener(IncludedLayouts object, View rect) {
        this.kind = 2;
        this.state = object;
        this.target = rect;
    }

    /**
     * Returning false cancels the current draw pass, as ViewTreeObserver defines; true lets it
     * proceed.
     */
    @Override
    public final boolean onPreDraw() {
        switch (this.kind) {
            case 0:
                // target is a MultiTask whose secondary's a0 is cast to the bubble. setup receives
                // the rect and the width of the primary ViewGroup.
                MultiTask task = (MultiTask) target;
                ((PopupView$BubbleView) ((PopupState) task.secondary).a0)
                        .setup((Rect) state, ((ViewGroup) task.primary).getWidth());
                ((PopupView$BubbleView) ((PopupState) task.secondary).a0)
                        .getViewTreeObserver().removeOnPreDrawListener(this);
                return false;
            case 1:
                int bubbleDefault = PopupView$BubbleView.v0;
                PopupView$BubbleView bubbleView = (PopupView$BubbleView) target;
                bubbleView.b((Rect) this.state);
                bubbleView.getViewTreeObserver().removeOnPreDrawListener(this);
                return false;
            default:
                // Any kind other than 0 or 1 lands here. While the toggle in state's Y is enabled,
                // the listener stays registered and draws stay cancelled; once it is off, the
                // listener removes itself and the draw proceeds.
                if (((Toggleable) ((IncludedLayouts) this.state).Y).isEnabled()) {
                    return false;
                }
                ((View) this.target).getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
        }
    }
}
