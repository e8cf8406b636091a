package unnamed;

import android.graphics.Bitmap;

/**
 * Told the picture SnapshotManager.captureView took of a web view.
 */
public interface SnapshotCallback {
    void onSnapshot(Bitmap bitmap);
}
