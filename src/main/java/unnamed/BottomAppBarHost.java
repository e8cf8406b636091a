/*
 * Wraps a BottomAppBarHostView and fills the bottom app bar configuration hook, which changes
 * nothing on the bar or the host.
 */
package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarHost extends BottomAppBarHostBase {
   public final BottomAppBarHostView host;

   public BottomAppBarHost(BottomAppBarHostView host) {
      this.host = host;
   }

   @Override
   public final void configureBottomAppBar() {
      // Both values are read but not used.
      BottomAppBar bar = this.host.bottomAppBar;
      int value = BottomAppBar.s1;
   }
}
