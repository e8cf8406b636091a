/*
 * Runs one of two snapshot jobs off the main thread and posts the outcome on the event bus
 * afterwards; the constructor used picks the mode. Mode 0 copies a given file into the dashboard
 * snapshot file named by name and target, then posts a SaveResult. Mode 1 writes a bitmap as PNG
 * into the external snapshot directory, setting name and target in doInBackground, and
 * onPostExecute reads them back to post a SnapshotGeneratedEvent. This relies on AsyncTask running
 * onPostExecute after doInBackground finishes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class SnapshotTask extends AsyncTask<Object, Object, Object> {
    /**
     * In mode 0, source is a SnapshotManager and target a String; in mode 1, source is a
     * SnapshotRequest and target becomes the output directory File.
     */
    public final int mode;
    public final Object source;
    public String name;
    public Object target;

    public SnapshotTask(SnapshotManager snapshotManager, String name, String target) {
        this.mode = 0;
        this.source = snapshotManager;
        this.name = name;
        this.target = target;
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] params) {
        switch (this.mode) {
            case 0:
                // Only the first File passed to execute is copied.
                File[] files = (File[]) params;
                // Copies the given file into the snapshot file
                try (InputStream input = new FileInputStream(files[0])) {
                    File dashboardSnapshotFile = ((SnapshotManager) this.source).getDashboardSnapshotFile(this.name, (String) this.target);
                    try (OutputStream output = new FileOutputStream(dashboardSnapshotFile)) {
                        // Copies in 1024-byte chunks until read returns -1 at end of stream;
                        // try-with-resources closes both streams even when an exception is thrown.
                        byte[] buffer = new byte[1024];
                        while (true) {
                            int read = input.read(buffer);
                            if (read <= 0) {
                                break;
                            }
                            output.write(buffer, 0, read);
                        }
                    }
                } catch (IOException e) {
                    // On failure null is returned and onPostExecute posts no SaveResult.
                    AppLogger.error("SnapshotManager", "Problem saving " + e);
                    return null;
                }
                // TRUE only serves as a non-null success marker for onPostExecute.
                return Boolean.TRUE;
            default:
                Bitmap[] bitmaps = (Bitmap[]) params;
                SnapshotRequest snapshotRequest = (SnapshotRequest) this.source;
                // The file name comes from spaceId and pageId, each with the same suffix, plus
                // ".png".
                this.name = SnapshotManager.createKey(snapshotRequest.spaceId.concat("drxit_generate"), snapshotRequest.pageId + "drxit_generate") + ".png";
                SnapshotManager snapshotManager = snapshotRequest.manager;
                File file = SnapshotManager.getExternalSnapshotDir(snapshotManager.application);
                this.target = file;
                // Creates the whole directory tree when it is missing.
                if (!file.exists()) {
                    ((File) this.target).mkdirs();
                }
                File file2 = new File((File) this.target, this.name);
                SnapshotManager.saveBitmap(snapshotManager, bitmaps[0], file2, false);
                // Returns a file URI for the PNG just written.
                return Uri.fromFile(new File((File) this.target, this.name));
        }
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object result) {
        Object owner = this.source;
        Object destination = this.target;
        switch (this.mode) {
            case 0:
                if (result == null) {
                    return;
                }
                SaveResult saveResult = new SaveResult();
                // The posted name is the String target given to the constructor.
                saveResult.name = (String) destination;
                ((SnapshotManager) owner).appContainer.eventBus.post(saveResult);
                return;
            default:
                Uri uri = (Uri) result;
                // Carries the URI, the directory path and the PNG file name computed in
                // doInBackground.
                SnapshotGeneratedEvent generatedSnapshot = new SnapshotGeneratedEvent(uri, ((File) destination).getPath(), this.name, null);
                ((SnapshotRequest) owner).manager.appContainer.eventBus.post(generatedSnapshot);
                return;
        }
    }

    /**
     * name and target stay null until doInBackground fills them.
     */
    public SnapshotTask(SnapshotRequest snapshotRequest) {
        this.mode = 1;
        this.source = snapshotRequest;
    }
}
