/*
 * Creates a hidden, full-size SelectionView inside an anchor frame and keeps a reference to it
 * along with its visibility flag.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.garrinix.android.views.select.SelectionView;

public final class SelectionHolder {
   public SelectionView selectionView;
   public boolean isVisible;

   /**
    * Calling attach again adds another view to the anchor, and selectionView then points at the
    * newest one.
    */
   public final void attach(FragmentActivity activity, DashletFragment delegate, FrameLayout anchorView) {
      // Only anchorView is null-checked; activity and delegate are used without a check.
      KotlinChecks.checkNotNullParameter(anchorView, "anchorView");
      SelectionView view = new SelectionView(activity);
      // -1 is MATCH_PARENT in both directions, so the view covers the whole anchor.
      view.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
      view.setCallbackListener(delegate);
      view.setBackgroundColor(activity.getColor(android.R.color.transparent));
      view.setSelectionBoxBgColor(null);
      view.setSelectionBoxStrokeColor(null);
      // 8 is View.GONE, which matches isVisible being false below.
      view.setVisibility(8);
      view.offsetX = 0;
      view.offsetY = 0;
      this.selectionView = view;
      anchorView.addView(view);
      this.isVisible = false;
   }
}
