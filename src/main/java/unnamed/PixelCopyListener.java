package unnamed;

import android.graphics.Bitmap;
import android.view.PixelCopy;

/**
 * Hands a finished window copy to the snapshot callback; a failed copy is logged and its bitmap
 * recycled.
 */
public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final SnapshotCallback callback;
    public final Bitmap bitmap;

    public PixelCopyListener(SnapshotCallback callback, Bitmap bitmap) {
        this.callback = callback;
        this.bitmap = bitmap;
    }

    @Override
    public void onPixelCopyFinished(int copyResult) {
        if (copyResult == PixelCopy.SUCCESS) {
            callback.onSnapshot(bitmap);
        } else {
            AppLogger.warn("SnapshotManager", "Snapshot copy failed - " + copyResult);
            bitmap.recycle();
        }
    }
}
