/*
 * Static helper that returns a view's unique drawing id; View.getUniqueDrawingId needs API level
 * 29.
 */
package unnamed;

import android.view.View;

public abstract class ViewDrawingIds {

    public static final long getUniqueDrawingId(View view) {
        return view.getUniqueDrawingId();
    }
}
