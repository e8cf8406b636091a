/*
 * Builds a BaseViewModel reflectively through a class's no-argument constructor; reflection
 * failures become a RuntimeException naming the class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.InvocationTargetException;

public abstract class ViewModelFactoryUtils {
   public static BaseViewModel createViewModel(Class modelClass) {
      BaseViewModel viewModel;
      try {
         // A class that is not a BaseViewModel fails this cast with ClassCastException, which no
         // catch here handles.
         viewModel = (BaseViewModel)modelClass.getDeclaredConstructor().newInstance();
      } catch (NoSuchMethodException e) {
         throw new RuntimeException(HashHelper.k(modelClass, "Cannot create an instance of "), e);
      } catch (InstantiationException e) {
         throw new RuntimeException(HashHelper.k(modelClass, "Cannot create an instance of "), e);
      } catch (IllegalAccessException e) {
         throw new RuntimeException(HashHelper.k(modelClass, "Cannot create an instance of "), e);
      } catch (InvocationTargetException e) {
         // rethrow throws the InvocationTargetException itself, checked yet undeclared, so callers
         // see it with the constructor's exception as its cause.
         throw rethrow(e);
      }

      Intrinsics.checkNotNullExpressionValue(viewModel, "{\n            modelClass\u2026).newInstance()\n        }");
      return viewModel;
   }

   // Rethrows a checked exception unchanged, without wrapping it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
