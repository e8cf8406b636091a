/*
 * Bridges Animator callbacks to a Transition's listeners, with the mode given at construction
 * picking the event it handles. Mode 0 forwards animation start as onTransitionStart. Mode 1 ends
 * the transition, then forwards onTransitionEnd. Every other case only reaches the empty
 * superclass method.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;
import java.util.Iterator;

public final class TransitionCallbackAdapter extends AnimatorListenerAdapter {
    /**
     * 0 reacts to start only and 1 to end only; any other value reacts to neither.
     */
    public final int mode;
    public final Transition owner;

    public TransitionCallbackAdapter(Transition transition, int i) {
        this.mode = i;
        this.owner = transition;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 1:
                super.onAnimationEnd(animator);
                Transition transition = this.owner;
                // Runs before the listeners are told, so the transition is already ended when
                // onTransitionEnd fires.
                Transition.endTransition(transition);
                ArrayList listeners = transition.listeners;
                if (listeners != null && !transition.callbacksSuppressed) {
                    Iterator it = listeners.iterator();
                    while (it.hasNext()) {
                        ((TransitionListener) it.next()).onTransitionEnd(transition);
                    }
                    return;
                }
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                super.onAnimationStart(animator);
                Transition transition = this.owner;
                ArrayList listeners = transition.listeners;
                // Listeners are skipped when there is no list or callbacks are suppressed,
                // matching the end path.
                if (listeners != null && !transition.callbacksSuppressed) {
                    Iterator it = listeners.iterator();
                    while (it.hasNext()) {
                        ((TransitionListener) it.next()).onTransitionStart(transition);
                    }
                    return;
                }
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
