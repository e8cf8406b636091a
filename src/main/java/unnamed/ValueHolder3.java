/*
 * Zero-argument lambda that returns the stored InheritedCallableMarker value; index is kept, but
 * every branch of invoke returns the same value.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
public final class ValueHolder3 extends Lambda implements Function0 {
   public final int index;
   public final InheritedCallableMarker value;

   public ValueHolder3(InheritedCallableMarker value, int index) {
      super(0);
      this.index = index;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      switch (index) {
         case 0:
            return this.value;
         default:
            return this.value;
      }
   }
}
