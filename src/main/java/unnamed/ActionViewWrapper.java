/*
 * Wraps a view that implements CollapsibleActionView in a FrameLayout and forwards expand and
 * collapse calls to it.
 */
package unnamed;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public final class ActionViewWrapper extends FrameLayout implements VZ {
    public final CollapsibleActionView actionView;

    public ActionViewWrapper(View actionView) {
        super(actionView.getContext());
        // The cast throws ClassCastException for any view lacking CollapsibleActionView, before
        // the view is added as a child.
        this.actionView = (CollapsibleActionView) actionView;
        addView(actionView);
    }

    @Override
    public final void b() {
        this.actionView.onActionViewExpanded();
    }

    @Override
    public final void e() {
        this.actionView.onActionViewCollapsed();
    }
}
