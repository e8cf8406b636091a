/*
 * Wraps an ArrayMap of tags. EMPTY is one shared instance, and toString returns a fixed label
 * instead of the map's contents.
 */
package unnamed;

import android.util.ArrayMap;

public class TagMap {
    public static final TagMap EMPTY = new TagMap(new ArrayMap());
    public final ArrayMap map;

    public TagMap(ArrayMap arrayMap) {
        this.map = arrayMap;
    }

    @Override
    public final String toString() {
        return "android.hardware.camera2.CaptureRequest.setTag.CX";
    }
}
