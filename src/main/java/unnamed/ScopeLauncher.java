/*
 * Zero-argument callback on a ScrollingOwner whose action is picked by kind. Kind 0 offers a
 * default signal to the pending channel when one exists. Kind 1 reports whether scrolling is idle.
 * Any other kind installs a fling behaviour built from the current density.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
public final class ScopeLauncher extends Lambda implements Function0 {

   public final int kind;
   public final ScrollingOwner owner;


   public ScopeLauncher(ScrollingOwner owner, int kind) {
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0: {
         SignalChannel pending = this.owner.pendingSignals;
         if (pending != null) {
            pending.offer(InteractionSignal.DEFAULT);
         }

         return UnitResult.INSTANCE;
      }
      case 1: {
         ScrollController2 controller = this.owner.scrollController;
         boolean busy;
         // The owner counts as busy when a scroll is in progress or, failing that, when a fling
         // behaviour exists and is running. A null fling counts as not running, so in that case
         // kind 1 returns true.
         if (!controller.scrollScope.isInProgress()) {
            FlingMotion fling = controller.flingBehavior;
            busy = false;
            if (fling != null ? fling.isRunning() : false) {
               busy = true;
            }
         } else {
            busy = true;
         }

         return !busy;
      }
      default: {
         LocalKey key = LocalErrorHelper.DENSITY;
         ScrollingOwner scrollingOwner = this.owner;
         DensityScope density = (DensityScope) NodeLocals.read(scrollingOwner, key);
         TypedDelegate delegate = new TypedDelegate(density);
         FlingSpec spec = new FlingSpec(delegate);
         scrollingOwner.flingHolder.behavior = spec;
         return UnitResult.INSTANCE;
      }
      }
   }
}
