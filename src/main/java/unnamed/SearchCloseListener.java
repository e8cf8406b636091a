/*
 * Handles a SearchView close for one of two screens chosen by kind: 0 restores the main activity's
 * drawer logo, and any other value hands the event to the filter page.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;

import com.garrinix.android.main.ui.MainActivity;

public final class SearchCloseListener implements SearchView.OnCloseListener {
   public final int kind;
   public final Object target;

   public SearchCloseListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final boolean onClose() {
      Object target = this.target;
      switch(this.kind) {
      case 0: {
         int defaultState = MainActivity.DEFAULT_STATE;
         MainActivity activity = (MainActivity)target;
         // The logo is made visible again only when the view model does not mark it hidden.
         if(!activity.getViewModel().logoHidden) {
            ImageView logo = activity.drawerBrandLogo;
            if(logo == null) {
               Intrinsics.throwUninitializedPropertyAccessException("drawerBrandLogo");
               throw null;
            }

            logo.setVisibility(0);
         }

         // Returning false lets SearchView carry on with its default close behaviour.
         return false;
      }
      default: {
         // The filter page's search view: the page's own close handling.
         return ((FilterDetailFragment) target).getSearchCloseListener().onClose();
      }
      }
   }
}
