/*
 * Supplies one of three view-model accessors of a GarrinixLoginActivity as a no-argument function,
 * chosen by selector: the view-model store, the default provider factory, or the default creation
 * extras.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.garrinix.android.login.ui.GarrinixLoginActivity;

public final class ActivitySupplier extends Lambda implements Function0 {
   public final int selector;
   public final GarrinixLoginActivity activity;

   public ActivitySupplier(GarrinixLoginActivity activity, int selector) {
      super(0);
      this.selector = selector;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      // Selectors 3 and 4 return the same values as 0 and 1, and any value other than 0, 1, 3 or 4
      // returns the creation extras.
      switch (this.selector) {
         case 0:
            return this.activity.getViewModelStore();
         case 1:
            return this.activity.getDefaultViewModelProviderFactory();
         case 2:
            return this.activity.getDefaultViewModelCreationExtras();
         case 3:
            return this.activity.getViewModelStore();
         case 4:
            return this.activity.getDefaultViewModelProviderFactory();
         default:
            return this.activity.getDefaultViewModelCreationExtras();
      }
   }
}
