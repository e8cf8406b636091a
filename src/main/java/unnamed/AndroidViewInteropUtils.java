/*
 * Compose and Android View interop helpers: a parent-ancestry check between two views, a focus
 * target's bounds mapped into another view's coordinates, and a lookup of the Android view held
 * for a node.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.viewinterop.AndroidViewHolder;

public abstract class AndroidViewInteropUtils {
    /**
     * Returns true at the first ancestor of other that equals view's direct parent, and false when
     * other's parent chain ends without one.
     */
    public static final boolean access$hasCommonParent(View view, View other) {
      ViewParent parent = other.getParent();
      boolean found = true;

      search: {
         while(parent != null) {
            ViewParent viewParent = view.getParent();
            if (parent == viewParent) {
               break search;
            }

            parent = parent.getParent();
         }

         found = false;
      }

      return found;
   }

    public static final Rect access$getFocusRectOnScreen(jw0 focusTarget, View view, View other) {
      int[] viewLocation = new int[2];
      view.getLocationOnScreen(viewLocation);
      int[] otherLocation = new int[2];
      other.getLocationOnScreen(otherLocation);
      cq1 bounds;
      vw0 node = UA2.a(((androidx.compose.ui.focus.b)focusTarget).f);
      if (node != null) {
         bounds = UA2.b(node);
      } else {
         bounds = null;
      }

      // Bounds are shifted from the view's screen position into the other view's coordinates
      Rect rect;
      if (bounds != null) {
         // Example: view at screen x 100, other at x 40 and bounds.a of 10.7 give a left edge of
         // 100 + 10 - 40 = 70, since the cast truncates.
         rect = new Rect(viewLocation[0] + (int)bounds.a - otherLocation[0], viewLocation[1] + (int)bounds.b - otherLocation[1], viewLocation[0] + (int)bounds.c - otherLocation[0], viewLocation[1] + (int)bounds.d - otherLocation[1]);
      } else {
         rect = null;
      }

      return rect;
   }

    /**
     * Throws IllegalStateException both when no holder exists and when the holder has no interop
     * view.
     */
    public static final View access$getInteropView(EventSourceBase node) {
      View interopView = null;
      AndroidViewHolder holder = bz2.f(node.X).h0;
      if (holder != null) {
         interopView = holder.getInteropView();
      }

      View result = interopView;
      if (interopView == null) {
         throw new IllegalStateException("Could not fetch interop view");
      } else {
         return result;
      }
   }
}
