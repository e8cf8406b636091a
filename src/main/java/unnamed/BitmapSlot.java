/*
 * Mutable holder for a bitmap with its density and hotspot; getWidth reports 0 while no bitmap is
 * set.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Point;

public final class BitmapSlot {

    public int density;
    public Bitmap bitmap;
    public static int instanceCount;
    public Point hotspot;

    public final int getWidth() {
        Bitmap bm = this.bitmap;
        return bm == null ? 0 : bm.getWidth();
    }
}
