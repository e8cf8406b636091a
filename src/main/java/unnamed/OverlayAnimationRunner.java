/*
 * Runnable that animates an overlay layout's d0 view vertically after calling d(), keeping the new
 * animator in w0 with x0 as listener; mode 0 slides it back to translationY 0, any other mode
 * moves it up by its own height.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class OverlayAnimationRunner implements Runnable {
    public final int switching_field;
    public final ActionBarOverlayLayout layout;

    public OverlayAnimationRunner(ActionBarOverlayLayout actionBarOverlayLayout, int mode) {
        this.switching_field = mode;
        this.layout = actionBarOverlayLayout;
    }

    @Override
    public final void run() {
        switch (this.switching_field) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = this.layout;
                actionBarOverlayLayout.d();
                actionBarOverlayLayout.w0 = actionBarOverlayLayout.d0.animate().translationY(0.0f).setListener(actionBarOverlayLayout.x0);
                return;
            default:
                ActionBarOverlayLayout actionBarOverlayLayout2 = this.layout;
                actionBarOverlayLayout2.d();
                // Target is minus the view's height, e.g. a 120-pixel view ends at -120, directly
                // above its resting place.
                actionBarOverlayLayout2.w0 = actionBarOverlayLayout2.d0.animate().translationY(-actionBarOverlayLayout2.d0.getHeight()).setListener(actionBarOverlayLayout2.x0);
                return;
        }
    }
}
