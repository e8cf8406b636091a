/*
 * Lazy holder without locking. The first getValue call runs the initializer, stores the result,
 * and drops the initializer so whatever it captured can be collected. toString never forces
 * initialization and prints a placeholder until the value exists.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import java.io.Serializable;

public final class UnsafeLazy implements CR0, Serializable {
   public Function0 initializer;
   public Object value;

   @Override
   public Object getValue() {
      if (this.value == SharedState.UNINITIALIZED) {
         Function0 pending = this.initializer;
         Intrinsics.checkNotNull(pending);
         this.value = pending.call();
         this.initializer = null;
      }

      return this.value;
   }

   @Override
   public String toString() {
      String text;
      if (this.value != SharedState.UNINITIALIZED) {
         text = String.valueOf(this.getValue());
      } else {
         text = "Lazy value not initialized yet.";
      }

      return text;
   }
}
