/*
 * Event source that registers itself with its controller's tracker when started and unregisters on
 * stop, so the controller must be set before start.
 */
package unnamed;

public final class ConstraintTracker extends EventSourceBase implements ConstraintListener {
    public ConstraintController controller;

    @Override
    public final void onStart() {
        this.controller.tracker.track(this);
    }

    @Override
    public final void onStop() {
        controller.tracker.untrack(this);
    }
}
