/*
 * Queues a state change and a progress value for a MotionLayout and applies them in one call. -1
 * and NaN mark values not set.
 */
package unnamed;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class PendingMotionUpdate {
    public final MotionLayout layout;
    public float progress;
    public float velocity;
    public int fromState;
    public int toState;

    public PendingMotionUpdate(MotionLayout motionLayout) {
        this.layout = motionLayout;
        this.progress = Float.NaN;
        this.velocity = Float.NaN;
        this.fromState = -1;
        this.toState = -1;
    }

    public final void apply() {
        // States are applied before progress. With only toState set, D receives it. With only
        // fromState set, setState is used. With both set, setTransition(from, to) is called.
        if (!(fromState == -1 && toState == -1)) {
            if (fromState == -1) {
                this.layout.D(this.toState);
            } else {
                int n = toState;
                if (n == -1) {
                    this.layout.setState(this.fromState, -1, -1);
                } else {
                    this.layout.setTransition(this.fromState, n);
                }
            }
            this.layout.setState(MotionState.SETUP);
        }
        // Fields are reset only when velocity was set. A progress-only update stays queued and is
        // applied again on the next apply call.
        if (Float.isNaN(this.velocity)) {
            if (!Float.isNaN(this.progress)) {
                this.layout.setProgress(this.progress);
            }
        } else {
            this.layout.setProgress(this.progress, this.velocity);
            this.progress = Float.NaN;
            this.velocity = Float.NaN;
            this.fromState = -1;
            this.toState = -1;
        }
    }
}
