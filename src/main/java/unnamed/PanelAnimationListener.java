/*
 * Listens to animations of an ExpandableLinearLayout, reached as the target of a ClickDispatcher.
 * When an animation starts, modes other than 0 and 1 set the expandable content's alpha to the
 * layout's collapseRatio. When it ends, every mode clears the animation, stops intercepting
 * touches and shows the expand/collapse button and its text. A collapsed layout is also made
 * visible with wrap-content height.
 */
package unnamed;

import android.view.animation.Animation;

import com.garrinix.android.views.ExpandableLinearLayout;

/**
 * Animation callbacks of the expandable layout. (The refresh indicator's callbacks, modes 0 and 1,
 * are SwipeRefreshLayout's own; R8 merged them in here and they are parked in
 * PanelAnimationListenerLibraryRoles.)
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
            default:
                // Every mode reaches this branch, so the target must be a ClickDispatcher whose
                // own target is an ExpandableLinearLayout, or the casts throw ClassCastException.
                ExpandableLinearLayout expandableLinearLayout = (ExpandableLinearLayout) ((ClickDispatcher) this.target).target;
                expandableLinearLayout.clearAnimation();
                expandableLinearLayout.interceptTouches = false;
                // 0 is View.VISIBLE, so the button and its label reappear after every animation.
                expandableLinearLayout.expandCollapseButton.setVisibility(0);
                expandableLinearLayout.expandCollapseButtonText.setVisibility(0);
                if (expandableLinearLayout.collapsed) {
                    expandableLinearLayout.setVisibility(0);
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the layout sizes itself to its
                    // children, and requestLayout applies the new height.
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
                // The content starts at collapseRatio alpha; modes 0 and 1 leave the alpha
                // unchanged.
                expandableLinearLayout.expandableContent.setAlpha(expandableLinearLayout.collapseRatio);
                break;
        }
    }
}
