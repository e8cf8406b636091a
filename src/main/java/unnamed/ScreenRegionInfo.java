/*
 * Subclass of T that passes its key, bounds, entries and tag unchanged to the superclass
 * constructor and adds nothing else.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public final class ScreenRegionInfo extends T {
    public ScreenRegionInfo(String key, Rect bounds, List entries, String tag) {
        super(key, bounds, entries, tag);
    }
}
