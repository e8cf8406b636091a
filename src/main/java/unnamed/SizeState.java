/*
 * Holds an optional Size with sizeSet, which is 1 when built from a Size and 0 for DEFAULT, which
 * holds no size.
 */
package unnamed;

import android.util.Size;

public final class SizeState {
    public Size size;
    public int sizeSet;

    public static final SizeState DEFAULT;

    public SizeState() {
    }
    public SizeState(Size size) {
        this.size = size;
        this.sizeSet = 1;
    }

    static {
        SizeState it = new SizeState();
        it.size = null;
        it.sizeSet = 0;
        DEFAULT = it;
    }
}
