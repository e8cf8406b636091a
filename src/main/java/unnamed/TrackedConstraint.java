/*
 * Constraint base class whose checks read a shared state store. Subclasses decide whether a loaded
 * value matches, and observing the constraint is handed to a callback flow.
 */
package unnamed;

public abstract class TrackedConstraint implements ConstraintCheck {

   public final CachedStateStore tracker;


   public abstract int getMaxCount();

   public abstract boolean isValueMatching(Object value);

   public TrackedConstraint(CachedStateStore tracker) {
      NullChecks.checkParameter(tracker, "tracker");
      this.tracker = tracker;
   }

   @Override
   public final boolean isMet(WorkItem workItem) {
      boolean met;
      // The && short-circuits, so the tracker is loaded only when the work item applies.
      if(this.appliesTo(workItem) && this.isValueMatching(this.tracker.load())) {
         met = true;
      } else {
         met = false;
      }

      return met;
   }

   @Override
   public final Flow2 observe(WorkConstraints constraints) {
      // The constraints argument is only null-checked; the flow block is built from this
      // constraint alone.
      NullChecks.checkParameter(constraints, "constraints");
      return FlowUtils.callbackFlow(new ConstraintFlowBlock(this, (InitialPhaseCoordinator)null));
   }
}
