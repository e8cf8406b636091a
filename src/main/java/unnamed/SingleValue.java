/*
 * A Validation over one value that stays itself for as long as its checks pass. require runs the
 * condition on the value. If the condition is false, it returns a ThrowingMatcher built from the
 * value, the message, the logger and the verification mode; otherwise it returns this.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
public final class SingleValue extends Validation {
   public final Object value;
   public final int verificationMode;
   public final DashboardMapper logger;

   public SingleValue(Object value, int verificationMode, DashboardMapper logger) {
      super();
      // A null value is rejected when the object is built.
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(verificationMode, "verificationMode");
      this.value = value;
      this.verificationMode = verificationMode;
      this.logger = logger;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final Validation require(String message, Function1 condition) {
      Object current = this.value;
      Validation result;
      // The condition's result is unboxed as a Boolean, so a null return throws
      // NullPointerException.
      if (!(Boolean)condition.invoke(current)) {
         result = new ThrowingMatcher(current, message, this.logger, this.verificationMode);
      } else {
         result = this;
      }

      return result;
   }
}
