package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;

import com.garrinix.android.main.ui.MainActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * When kind is 0, target must be a MainActivity. Any other kind expects a FilterDetailFragment,
 * and a mismatched target fails at the cast.
 */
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
         // The drawer logo comes back only when the view model has not hidden it.
         if(!activity.getViewModel().logoHidden) {
            ImageView logo = activity.drawerBrandLogo;
            if(logo == null) {
               Intrinsics.throwUninitializedPropertyAccessException("drawerBrandLogo");
               throw null;
            }

            logo.setVisibility(0);
         }

         // Returning false keeps the SearchView's default behavior of clearing and closing itself.
         return false;
      }
      default: {
         FilterDetailFragment fragment = (FilterDetailFragment)target;
         fragment.pendingSelection = false;
         fragment.setSearchViewVisibility(8);
         FloatingActionButton searchFab = fragment.searchFAB;
         if(searchFab == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchFAB");
            throw null;
         }

         searchFab.setVisibility(0);
         View rippleView = fragment.rippleView;
         if(rippleView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rippleView");
            throw null;
         }

         rippleView.setVisibility(0);
         View fabView = fragment.searchFAB;
         if(fabView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchFAB");
            throw null;
         }

         fabView.bringToFront();
         View tabLayout = fragment.slidingTabLayout;
         if(tabLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("slidingTabLayout");
            throw null;
         }

         // This call comes after the button's bringToFront, so the tab layout ends above the
         // button when both share a parent.
         tabLayout.bringToFront();
         fragment.filterListAdapter.setSearchActive(false);
         return false;
      }
      }
   }
}
