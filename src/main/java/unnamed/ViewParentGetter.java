/*
 * A function reference to ViewParent.getParent; the shared GET_PARENT instance casts its single
 * argument to ViewParent and returns that object's parent.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import android.view.ViewParent;

public final class ViewParentGetter extends FunctionReferenceImpl implements Function1 {
   public static final ViewParentGetter GET_PARENT;

   static {
      // Arity 1, owner ViewParent, name and JVM signature of getParent, and flags 0.
      ViewParentGetter getter = new ViewParentGetter(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);
      GET_PARENT = getter;
   }

   @Override
   public final Object invoke(Object view) {
      return ((ViewParent)view).getParent();
   }

   public ViewParentGetter(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
