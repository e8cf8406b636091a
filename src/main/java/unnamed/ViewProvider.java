/*
 * Abstract source of views by integer id, with a readiness check.
 */
package unnamed;

import android.view.View;

public abstract class ViewProvider {
   public abstract boolean isReady();

   public abstract View getView(int id);
}
