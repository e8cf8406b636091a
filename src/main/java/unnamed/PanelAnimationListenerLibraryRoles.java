package unnamed;

import android.view.animation.Animation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/*
 * Library code that R8 merged into PanelAnimationListener: SwipeRefreshLayout's refresh and scale
 * animation listeners (modes 0 and 1) over its private, R8-renamed fields. Parked here so that the
 * app class (the expandable layout's listener) builds without it.
 */
public final class PanelAnimationListenerLibraryRoles implements Animation.AnimationListener {
    public final int mode;
    public final Object target;

    public PanelAnimationListenerLibraryRoles(Object target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (this.mode) {
            case 0:
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.target;
                // With c0 set, B0 is made fully opaque (255) and started. b0 is told only when H0
                // is also set, and n0 records where u0 came to rest. Otherwise l() runs instead.
                if (swipeRefreshLayout.c0) {
                    swipeRefreshLayout.B0.setAlpha(255);
                    swipeRefreshLayout.B0.start();
                    if (swipeRefreshLayout.H0) {
                        RefreshListener refreshListener = swipeRefreshLayout.b0;
                        if (refreshListener != null) {
                            refreshListener.dispatch();
                        }
                    }
                    swipeRefreshLayout.n0 = swipeRefreshLayout.u0.getTop();
                    return;
                }
                swipeRefreshLayout.l();
                return;
            case 1:
                SwipeRefreshLayout swipeRefreshLayout2 = (SwipeRefreshLayout) this.target;
                if (!swipeRefreshLayout2.s0) {
                    swipeRefreshLayout2.D0 = new RefreshAnimation(swipeRefreshLayout2, 1);
                    swipeRefreshLayout2.D0.setDuration(150L);
                    ProgressCircleView circleView = swipeRefreshLayout2.u0;
                    // The listener is cleared before the 150 ms follow-up animation starts, so its
                    // end reaches no listener on u0. Nothing happens when s0 is set.
                    circleView.animationListener = null;
                    circleView.clearAnimation();
                    swipeRefreshLayout2.u0.startAnimation(swipeRefreshLayout2.D0);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
