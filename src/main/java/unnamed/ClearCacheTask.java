/*
 * Runs one of two cache-clearing jobs as an AsyncTask, chosen by the mode given to the
 * constructor. The SnapshotManager supplies the application context for both jobs, and each
 * returns null.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Looper;

import java.io.File;

public final class ClearCacheTask extends AsyncTask {
    public final SnapshotManager cache;
    public final int mode;

    public ClearCacheTask(SnapshotManager snapshotManager, int mode) {
        this.mode = mode;
        this.cache = snapshotManager;
    }

    // Mode 0 clears the image loader's cache; any other mode deletes the snapshot files.
    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        SnapshotManager dataStore = this.cache;
        switch (this.mode) {
            case 0:
                Void[] voidArr = (Void[]) objArr;
                com.bumptech.glide.Glide glide = com.bumptech.glide.Glide.get(dataStore.application);
                glide.getClass();
                // Glide's disk cache clear must not run on the main thread, so a call on the main
                // looper is refused with IllegalArgumentException before anything is cleared.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    throw new IllegalArgumentException("You must call this method on a background thread");
                }
                glide.clearDiskCache();
                return null;
            default:
                Void[] voidArr2 = (Void[]) objArr;
                // Deletes the entries listed directly in the internal snapshot directory, then
                // those in the external one; the boolean result of delete is not checked.
                File[] fileArrListFiles = SnapshotManager.getSnapshotDir(dataStore.application).listFiles();
                for (File file : fileArrListFiles) {
                    file.delete();
                }
                File[] fileArrListFiles2 = SnapshotManager.getExternalSnapshotDir(dataStore.application).listFiles();
                for (File file2 : fileArrListFiles2) {
                    file2.delete();
                }
                return null;
        }
    }
}
