/*
 * Follows the animation of one side of an item change: mode 0 tracks the old holder's view, and
 * any other mode tracks the new holder's view. When the animation ends, the listener detaches
 * itself and resets the view's alpha and translation. It then reports that holder finished to the
 * ItemChangeAnimator, drops it from changeAnimations, and calls dispatchFinishedWhenDone.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ChangeAnimationListener extends AnimatorListenerAdapter {
    /**
     * 0 selects changeInfo.oldHolder; every other value selects changeInfo.newHolder.
     */
    public final int mode;
    public final ItemChangeAnimator dispatcher;
    public final ChangeRecord changeInfo;
    public final ViewPropertyAnimator viewAnimator;
    public final View itemView;

    public ChangeAnimationListener(ItemChangeAnimator dispatcher, ChangeRecord changeRecord, ViewPropertyAnimator viewPropertyAnimator, View view, int mode) {
        this.mode = mode;
        this.dispatcher = dispatcher;
        this.changeInfo = changeRecord;
        this.viewAnimator = viewPropertyAnimator;
        this.itemView = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                ViewPropertyAnimator oldAnimator = this.viewAnimator;
                // Detaches this listener first, because a view hands back the same
                // ViewPropertyAnimator and a later animation on it would otherwise call this
                // listener again.
                oldAnimator.setListener(null);
                View oldView = this.itemView;
                // Leaves the view at full opacity and zero offset rather than at the values the
                // animation ended on.
                oldView.setAlpha(1.0f);
                oldView.setTranslationX(0.0f);
                oldView.setTranslationY(0.0f);
                this.dispatcher.dispatchFinished(this.changeInfo.oldHolder);
                ChangeRecord oldRecord = this.changeInfo;
                // The holder is removed before dispatchFinishedWhenDone runs, so that call sees
                // changeAnimations without it.
                this.dispatcher.changeAnimations.remove(oldRecord.oldHolder);
                this.dispatcher.dispatchFinishedWhenDone();
                return;
            default:
                ViewPropertyAnimator newAnimator = this.viewAnimator;
                newAnimator.setListener(null);
                View newView = this.itemView;
                newView.setAlpha(1.0f);
                newView.setTranslationX(0.0f);
                newView.setTranslationY(0.0f);
                this.dispatcher.dispatchFinished(this.changeInfo.newHolder);
                ChangeRecord newRecord = this.changeInfo;
                this.dispatcher.changeAnimations.remove(newRecord.newHolder);
                this.dispatcher.dispatchFinishedWhenDone();
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        // Start only reads the holder and null-checks the dispatcher; no start event is reported.
        switch (this.mode) {
            case 0:
                androidx.recyclerview.widget.l oldHolder = this.changeInfo.oldHolder;
                this.dispatcher.getClass();
                return;
            default:
                androidx.recyclerview.widget.l newHolder = this.changeInfo.newHolder;
                this.dispatcher.getClass();
                return;
        }
    }
}
