/*
 * Ties a DataObserver's active flag to a lifecycle owner's state. Each lifecycle change either
 * unregisters the observer from the CameraStateStore once the owner is DESTROYED, or recomputes
 * whether it is active.
 */
package unnamed;

public final class LifecycleObserverAdapter extends ObserverEntry implements StateChangeObserver {
   public final CameraStateStore lifecycleOwner;
   public final LifecycleOwnerRef owner;

   public LifecycleObserverAdapter(CameraStateStore owner, LifecycleOwnerRef cb, DataObserver observer) {
      super(owner, observer);
      this.lifecycleOwner = owner;
      this.owner = cb;
   }

   @Override
   public final void detach() {
      this.owner.getLifecycle().removeObserver(this);
   }

   @Override
   public final boolean isOwner(LifecycleOwnerRef owner) {
      return this.owner == owner;
   }

   @Override
   public final boolean isAtLeastStarted() {
      // Active means STARTED or any state ordered after it in LifecycleState.
      return this.owner.getLifecycle().getCurrentState().compareTo(LifecycleState.STARTED) >= 0;
   }

   @Override
   public final void onStateChanged(LifecycleOwnerRef source, LifecycleEvent event) {
      LifecycleState currentState = this.owner.getLifecycle().getCurrentState();
      if(currentState == LifecycleState.DESTROYED) {
         this.lifecycleOwner.removeObserver(this.observer);
      } else {
         LifecycleState previousState = null;

         // repeat until the state stops changing while active state is updated
         while(true) {
            if(previousState == currentState) {
               return;
            }

            // updateActive may run code that moves the lifecycle again, so the state is re-read
            // and the loop ends only when two reads in a row agree.
            this.updateActive(this.isAtLeastStarted());
            previousState = currentState;
            currentState = this.owner.getLifecycle().getCurrentState();
         }
      }
   }
}
