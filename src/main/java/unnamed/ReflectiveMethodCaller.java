/*
 * Calls a reflected Method with no receiver after checking the arguments, and passes the argument
 * array straight to callMethod.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveMethodCaller extends ReflectiveCallerBase implements FunctionCaller {
   public ReflectiveMethodCaller(Method method) {
      super(method, false, 4);
      Intrinsics.checkNotNullParameter(method, "method");
   }

   @Override
   public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
      CallerChecks.checkArguments(this, args);
      // The receiver passed is null, so the call targets the method without an instance.
      return this.callMethod(null, args);
   }
}
