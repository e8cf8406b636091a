/*
 * Reads the platform scroll friction once, when the class is first loaded.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ScrollConstants {
    public static final float SCROLL_FRICTION = ViewConfiguration.getScrollFriction();
}
