/*
 * One-argument callback for an AccessibilityBridge whose behaviour is picked by kind. Kind 0
 * forwards an accessibility event to the parent of the bridge's view and returns the result of
 * that request. Any other kind restarts snapshot read observation for a scope that is still
 * registered.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.view.accessibility.AccessibilityEvent;

public final class OwnerInvalidationAction extends Lambda implements Function1 {

   public final int kind;
   public final AccessibilityBridge owner;


   public OwnerInvalidationAction(AccessibilityBridge owner, int kind) {
      super(1);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
      case 0: {
         AccessibilityEvent event = (AccessibilityEvent) value;
         AccessibilityBridge bridge = this.owner;
         return bridge.view.getParent().requestSendAccessibilityEvent(bridge.view, event);
      }
      default: {
         ObservedScope scope = (ObservedScope) value;
         AccessibilityBridge bridge = this.owner;
         // Scopes already removed from their registry are skipped, so no observation starts for
         // them; either way the result is UnitResult.
         if (scope.registry.contains(scope)) {
            SnapshotObserverHandle snapshotObserver = bridge.view.getSnapshotObserver();
            IndexedAction action = new IndexedAction(6, scope, bridge);
            snapshotObserver.observeReads(scope, bridge.commitCallback, action);
         }

         return UnitResult.INSTANCE;
      }
      }
   }
}
