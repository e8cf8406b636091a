/*
 * Wraps a Function0 so it can act as a BooleanAction. The kind tag decides the cast: kind 0 treats
 * target as an ImportFileViewModelProvider and any other value treats it as a DeferredAction.
 * Running, equality and hashing all go through that cast.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
public final class ActionWrapper implements BooleanAction, FunctionAdapter {
   public final Function0 target;
   public final int kind;

   public ActionWrapper(Function0 target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Function getFunctionDelegate() {
      switch (kind) {
         case 0 -> {
            return (ImportFileViewModelProvider) target;
         }
         default -> {
            return (DeferredAction) target;
         }
      }
   }

   @Override
   public final boolean run() {
      switch (kind) {
         case 0 -> {
            ((ImportFileViewModelProvider) target).invoke();
            // In both branches run invokes the target and then returns true.
            return Boolean.TRUE;
         }
         default -> {
            ((DeferredAction) target).invoke();
            return Boolean.TRUE;
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      switch (kind) {
         case 0:
            // Two wrappers are equal when their delegates are equal. An object that is not both a
            // BooleanAction and a FunctionAdapter compares false.
            return other instanceof BooleanAction && other instanceof FunctionAdapter ? ((ImportFileViewModelProvider) target).equals(((FunctionAdapter)other).getFunctionDelegate()) : false;
      }

      boolean result;
      if (other instanceof BooleanAction && other instanceof FunctionAdapter) {
         result = ((DeferredAction) target).equals(((FunctionAdapter)other).getFunctionDelegate());
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Hashes as the delegate itself, which stays consistent with equals comparing delegates.
      switch (kind) {
         case 0:
            return ((ImportFileViewModelProvider) target).hashCode();
      }

      return ((DeferredAction) target).hashCode();
   }
}
