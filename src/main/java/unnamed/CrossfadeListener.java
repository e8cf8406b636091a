/*
 * Finishes a caption crossfade on a CaptionController. When the animation starts, the incoming
 * view is made visible but fully transparent. When it ends, the controller records the final
 * caption state and drops its animator reference. The outgoing view is hidden, and the incoming
 * view's translation and alpha are reset. Either view may be null, and each step for it is then
 * skipped.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

public final class CrossfadeListener extends AnimatorListenerAdapter {

    public final CaptionController owner;
    public final int finalState;
    public final TextView fadeOutView;
    public final int mode;
    public final TextView fadeInView;

    @Override
    public final void onAnimationEnd(final Animator animator) {
        // Nulling captionAnimator after storing the state lets the controller see that no
        // crossfade is running any more.
        this.owner.captionDisplayed = this.finalState;
        this.owner.captionAnimator = null;
        if (this.fadeOutView != null) {
            // 4 is View.INVISIBLE, so the faded-out caption keeps its layout space.
            this.fadeOutView.setVisibility(4);
            // In mode 1 the error text is cleared once its view is hidden.
            if (this.mode == 1 && this.owner.errorView != null) {
                this.owner.errorView.setText((CharSequence)null);
            }
        }
        if (this.fadeInView != null) {
            // Leaves the shown caption at rest, with no offset and full opacity, whatever values
            // the animation ended on.
            this.fadeInView.setTranslationY(0.0f);
            this.fadeInView.setAlpha(1.0f);
        }
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
        if (this.fadeInView != null) {
            // 0 is View.VISIBLE. Alpha starts at 0 so the animation fades the view in from
            // transparent.
            this.fadeInView.setVisibility(0);
            this.fadeInView.setAlpha(0.0f);
        }
    }

    public CrossfadeListener(final CaptionController owner, final int finalState, final TextView fadeOutView, final int mode, final TextView fadeInView) {
        super();
        this.owner = owner;
        this.finalState = finalState;
        this.fadeOutView = fadeOutView;
        this.mode = mode;
        this.fadeInView = fadeInView;
    }
}
