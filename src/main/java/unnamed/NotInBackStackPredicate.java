/*
 * Predicate over destinations that returns true only when the destination's id is not a key in the
 * controller's backStackEntries. Both kind branches perform the same check.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
public final class NotInBackStackPredicate extends Lambda implements Function1 {
   public final int kind;
   public final NavController controller;

   public NotInBackStackPredicate(NavController controller, int kind) {
      super(1);
      this.kind = kind;
      this.controller = controller;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
      case 0: {
         NavDestination destination = (NavDestination)value;
         Intrinsics.checkNotNullParameter(destination, "destination");
         // A null destination throws here. For example, a destination whose id is already a key
         // yields false.
         return !this.controller.backStackEntries.containsKey(destination.id);
      }
      default: {
         NavDestination destination = (NavDestination)value;
         Intrinsics.checkNotNullParameter(destination, "destination");
         return !this.controller.backStackEntries.containsKey(destination.id);
      }
      }
   }
}
