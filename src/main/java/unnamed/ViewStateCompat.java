/*
 * Static pass-throughs to the View methods for state descriptions and the window insets
 * controller. getInsetsController wraps a controller in InsetsControllerWrapper and returns null
 * when the view has none.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsetsController;

public abstract class ViewStateCompat {
    public static CharSequence getStateDescription(View view) {
        return view.getStateDescription();
    }

    public static InsetsControllerWrapper getInsetsController(View view) {
        WindowInsetsController c = view.getWindowInsetsController();
        return c != null ? new InsetsControllerWrapper(c) : null;
    }

    public static void setStateDescription(View view, CharSequence stateDescription) {
        view.setStateDescription(stateDescription);
    }
}
