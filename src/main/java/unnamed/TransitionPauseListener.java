/*
 * Keeps a view's layer and alpha consistent while an animation runs. On start, a view with
 * overlapping rendering and no layer is moved to a hardware layer (type 2), and the end callback
 * returns it to no layer (type 0). A forward end or a cancel resets the transition alpha to 1.
 * savePauseAlpha and clearPauseAlpha store and remove the alpha in a view tag, and the transition
 * callbacks do nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.transition.Transition;

public final class TransitionPauseListener extends AnimatorListenerAdapter implements TransitionPauseCallbacks {
    /**
     * Set only when onAnimationStart added the layer, so a layer the view already had is left
     * untouched.
     */
    public boolean layerChanged = false;
    public final View view;

    public TransitionPauseListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        onAnimationEnd(animator, false);
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean isReverse) {
        if (this.layerChanged) {
            this.view.setLayerType(0, null);
        }

        // A reversed run keeps its end alpha; only a forward end restores full opacity.
        if (!isReverse) {
            TransitionViewUtilsImpl impl = TransitionViewUtils.IMPL;
            this.view.setTransitionAlpha(1.0F);
        }

    }

    @Override
    public final void onAnimationCancel(Animator animator2) {
        TransitionViewUtilsImpl impl = TransitionViewUtils.IMPL;
        this.view.setTransitionAlpha(1.0F);
    }

    @Override
    public final void onAnimationStart(Animator animator2) {
        View view = this.view;
        if (view.hasOverlappingRendering() && view.getLayerType() == 0) {
            this.layerChanged = true;
            view.setLayerType(2, null);
        }
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
    }

    @Override
    public final void onTransitionStart(Transition transition) {
    }

    @Override
    public final void onTransitionPause(Transition transition) {
    }

    @Override
    public final void savePauseAlpha() {
        View view = this.view;
        float fl = 0.0F;
        // Visibility 0 is View.VISIBLE; a hidden or gone view stores 0 as its paused alpha.
        if (view.getVisibility() == 0) {
            TransitionViewUtilsImpl impl = TransitionViewUtils.IMPL;
            fl = view.getTransitionAlpha();
        }
        view.setTag(R.id.transition_pause_alpha, Float.valueOf(fl));
    }

    @Override
    public final void clearPauseAlpha() {
        this.view.setTag(R.id.transition_pause_alpha, null);
    }
}
