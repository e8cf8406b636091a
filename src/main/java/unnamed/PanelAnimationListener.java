package unnamed;

import android.view.animation.Animation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrinix.android.views.ExpandableLinearLayout;

/**
 * Animation callbacks for the refresh indicator (modes 0 and 1) and for the
 * expandable layout (any other mode).
 */
public final class PanelAnimationListener implements Animation.AnimationListener {
    public final int mode;
    public final Object target;

    public PanelAnimationListener(Object target, int i) {
        this.mode = i;
        this.target = target;
    }

    private final void onRefreshAnimationRepeat(Animation animation) {
    }

    private final void onRefreshAnimationStart(Animation animation) {
    }

    private final void onScaleAnimationRepeat(Animation animation) {
    }

    private final void onScaleAnimationStart(Animation animation) {
    }

    private final void onExpandAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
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
                ExpandableLinearLayout expandableLinearLayout = (ExpandableLinearLayout) ((ClickDispatcher) this.target).target;
                expandableLinearLayout.clearAnimation();
                // Once the animation has ended, touches pass through again and both
                // expand-collapse controls show (0 is View.VISIBLE).
                expandableLinearLayout.interceptTouches = false;
                expandableLinearLayout.expandCollapseButton.setVisibility(0);
                expandableLinearLayout.expandCollapseButtonText.setVisibility(0);
                if (expandableLinearLayout.collapsed) {
                    expandableLinearLayout.setVisibility(0);
                    // -2 is WRAP_CONTENT, so the layout takes its content height again.
                    expandableLinearLayout.getLayoutParams().height = -2;
                    expandableLinearLayout.requestLayout();
                    return;
                }
                return;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
        switch (this.mode) {
            case 0:
                break;
            case 1:
            default:
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        switch (this.mode) {
            case 0:
            case 1:
                break;
            default:
                ExpandableLinearLayout expandableLinearLayout = (ExpandableLinearLayout) ((ClickDispatcher) this.target).target;
                // The content's alpha is set from collapseRatio once, at animation start, and not
                // per frame here.
                expandableLinearLayout.expandableContent.setAlpha(expandableLinearLayout.collapseRatio);
                break;
        }
    }
}
