/*
 * Animator listener tied to a BottomAppBar, whose behaviour depends on mode. When an animation
 * ends, mode 1 clears W0 and mode 2 sets k1 to false and clears X0; every other mode defers to the
 * adapter. When an animation starts, mode 0 calls H with Y0 and l1 unless k1 is set, modes 1 and 2
 * do nothing, and any other mode forwards the event to q1 and repositions the bar's floating
 * action button.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final BottomAppBar bottomAppBar;

    public BottomAppBarAnimatorListener(BottomAppBar bottomAppBar, int i) {
        super();
        this.mode = i;
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        BottomAppBar bar = this.bottomAppBar;
        switch (mode) {
            case 1: {
                int ignored = BottomAppBar.s1;
                bar.W0 = null;
                break;
            }
            case 2: {
                int ignored = BottomAppBar.s1;
                bar.getClass();
                bar.k1 = false;
                bar.X0 = null;
                break;
            }
            default:
                super.onAnimationEnd(animator);
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        BottomAppBar bar = this.bottomAppBar;
        switch (mode) {
            case 0:
                if (!bar.k1) {
                    bar.H(bar.Y0, bar.l1);
                    break;
                }
                break;
            case 1: {
                int ignored = BottomAppBar.s1;
                break;
            }
            case 2: {
                int ignored = BottomAppBar.s1;
                bar.getClass();
                break;
            }
            default:
                // Forwards the start event to q1 first, then sets the button's horizontal
                // translation from BottomAppBar.x. If C returns null because the bar has no
                // button, that step is skipped.
                bar.q1.onAnimationStart(animator);
                FloatingActionButton fab = bar.C();
                if (fab != null) {
                    fab.setTranslationX(BottomAppBar.x(bar));
                    break;
                }
                break;
        }
    }
}
