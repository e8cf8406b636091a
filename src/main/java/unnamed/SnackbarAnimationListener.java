/*
 * Animator listener for a BottomBarController whose mode picks its behaviour. In mode 1 the start
 * of the animation fades the content layout's views out; in every mode the end hands the stored
 * event to finishAnimation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarAnimationListener extends AnimatorListenerAdapter {
    public final int mode;
    public final int event;
    public final BottomBarController snackbar;

    public SnackbarAnimationListener(BottomBarController snackbarImplBase, int event, int mode) {
        this.mode = mode;
        this.snackbar = snackbarImplBase;
        this.event = event;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Modes other than 1 do nothing extra on start beyond the adapter's default.
        switch (this.mode) {
            case 1:
                // Fade the message and, if shown, the action out.
                BottomBarController baseTransientBottomBar = this.snackbar;
                SnackbarContentLayout snackbarContentLayout = baseTransientBottomBar.contentLayout;
                snackbarContentLayout.a0.setAlpha(1.0f);
                snackbarContentLayout.a0.animate().alpha(0.0f).setDuration(baseTransientBottomBar.animationDuration).setInterpolator(snackbarContentLayout.c0).setStartDelay(0).start();
                // b0 is faded only while it is View.VISIBLE (0); each fade starts from full alpha
                // with no delay and uses the bar's animation duration and the c0 interpolator.
                if (snackbarContentLayout.b0.getVisibility() == 0) {
                    snackbarContentLayout.b0.setAlpha(1.0f);
                    snackbarContentLayout.b0.animate().alpha(0.0f).setDuration(baseTransientBottomBar.animationDuration).setInterpolator(snackbarContentLayout.c0).setStartDelay(0).start();
                    return;
                }
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Both branches make the same call, so every mode finishes the same way.
        switch (this.mode) {
            case 0:
                this.snackbar.finishAnimation(this.event);
                return;
            default:
                this.snackbar.finishAnimation(this.event);
                return;
        }
    }
}
