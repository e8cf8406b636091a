/*
 * Does its snapshot work off the main thread in doInBackground and reports the result from
 * onPostExecute. The target is read as a SnapshotRequest for kind 1 and as a StepSnapshotSaver on
 * the default path. Kind 1 writes the page's metadata entry into a JSON cache map kept in shared
 * preferences. It adds the PNG size to a running byte total only when no file of that name is
 * already on disk, and then saves the bitmap. The default path saves the step snapshot and, when
 * asked, passes that same file to a SnapshotTask if external storage is mounted.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import org.greenrobot.eventbus.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * One AsyncTask for three jobs, chosen by kind. 0 drains a JobIntentService's work queue (library
 * code, parked in BackgroundWorkTaskLibraryRoles), 1 caches
 * a page snapshot with its metadata, and any other value saves a page snapshot and may start an
 * external copy. The type of target depends on kind.
 */
public final class BackgroundWorkTask extends AsyncTask<Object, Void, Object> {
    public final int kind;
    /**
     * A SnapshotRequest for kind 1 and a StepSnapshotSaver on the default path; each path casts it
     * without checking.
     */
    public final Object target;

    public BackgroundWorkTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        switch (this.kind) {
            // Kind 0 is library code (JobIntentService's command processor), parked in
            // BackgroundWorkTaskLibraryRoles.java.
            case 1:
                Bitmap[] paramBitmaps = (Bitmap[]) objArr;
                HashMap hashMaps = new HashMap();
                long currentTimeMilis = Calendar.getInstance().getTimeInMillis();
                SnapshotRequest request = (SnapshotRequest) this.target;
                long expirationTime = request.manager.expirationTime;
                String snapshotExpTimeKey = "snapshotExpTimeKey";
                // An expiration of -1 is stored as it is. Any other value is treated as a duration
                // and becomes an absolute time from now. For example, 3600000 with a current time
                // of 1000 stores 3601000.
                if (expirationTime != -1) {
                    expirationTime += currentTimeMilis;
                }
                hashMaps.put(snapshotExpTimeKey, Long.valueOf(expirationTime));
                // The mutable copy is compressed to PNG only to measure its byte size; saveBitmap
                // later writes the original bitmap.
                Bitmap bitmap = paramBitmaps[0].copy(paramBitmaps[0].getConfig(), true);
                SnapshotManager manager = request.manager;
                String spaceId = request.spaceId;
                String pageId = request.pageId;

                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality of 100 does not change the size that is counted.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);

                byte[] byteArray = stream.toByteArray();
                hashMaps.put("snapshotTotalBytesKey", Integer.valueOf(byteArray.length));
                hashMaps.put("snapshotSpaceIDKey", spaceId);
                // The entry for this page replaces any earlier entry under the same pageId. The
                // whole map is then serialized again with Gson and written back under one
                // preference key.
                Map cacheMap = manager.loadCacheMap();
                cacheMap.put(pageId, hashMaps);
                String json = new com.google.gson.Gson().toJson(cacheMap);
                manager.preferences.edit().putString("snapshotCacheMapKey", json).apply();
                File snapshotFile = manager.getSnapshotFile(spaceId, pageId);
                String snapshotFileName = snapshotFile.getName();
                File snapshotDir = SnapshotManager.getSnapshotDir(manager.application);
                boolean bitmapAlreadyExists = false;
                // Scans the snapshot directory for a file of the same name. Only a new file adds
                // to totalBytesCached, so caching a page again does not count its bytes twice.
                if (snapshotFileName != null) {
                    File[] currentSnapshotFiles = snapshotDir.listFiles();
                    int length = currentSnapshotFiles.length;
                    int index = 0;
                    while (true) {
                        if (index >= length) {
                            break;
                        }
                        File file = currentSnapshotFiles[index];
                        if (file == null || file.getName() == null || !file.getName().equals(snapshotFileName)) {
                            index++;
                        } else {
                            bitmapAlreadyExists = true;
                            break;
                        }
                    }
                }
                if (!bitmapAlreadyExists) {
                    // The total is held in memory on the manager and mirrored to preferences with
                    // apply, which writes asynchronously.
                    manager.totalBytesCached += byteArray.length;
                    manager.preferences.edit().putLong("snapshotTotalBytesCachedKey", manager.totalBytesCached).apply();
                }
                SnapshotManager.saveBitmap(manager, paramBitmaps[0], snapshotFile, true);
                return null;
            default:
                Bitmap[] bitmaps = (Bitmap[]) objArr;
                StepSnapshotSaver saver = (StepSnapshotSaver) this.target;
                SnapshotManager manager2 = saver.manager;
                String spaceId2 = saver.spaceId;
                String storyId = saver.storyId;
                String stepId = saver.stepId;

                Bitmap pageSnapshot = bitmaps[0];
                SnapshotManager.saveBitmap(manager2, pageSnapshot, manager2.getPageSnapshotFile(spaceId2, storyId, stepId), true);
                // The thumbnail step reads the file that saveBitmap was just called to write, so
                // it has to come after that call.
                if (saver.saveAsStoryThumbnail) {
                    SnapshotManager manager3 = saver.manager;
                    File modalSnapshot = manager3.getPageSnapshotFile(spaceId2, storyId, stepId);
                    // "mounted" is Environment.MEDIA_MOUNTED; without mounted external storage the
                    // thumbnail step is skipped without notice.
                    if ("mounted".equals(Environment.getExternalStorageState())) {
                        new SnapshotTask(manager3, spaceId2, storyId).execute(new File[]{modalSnapshot});
                    }
                }
                return null;
        }
    }

    @Override
    public void onCancelled(Object obj) {
        // Every kind falls through to AsyncTask's own cancel handling.
        switch (this.kind) {
            default:
                super.onCancelled(obj);
                return;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        // Runs on the main thread after doInBackground. Kind 1 posts an event on the app bus, and
        // the last kind posts a StepSnapshotSavedEvent carrying the step id.
        switch (this.kind) {
            case 1:
                // Both paths of doInBackground return null, so this Void cast does not fail.
                Void params2 = (Void) obj;
                ((SnapshotRequest) this.target).manager.appContainer.eventBus.post(SnapshotCachedEvent.INSTANCE);
                return;
            default:
                Void params3 = (Void) obj;
                StepSnapshotSaver saver = (StepSnapshotSaver) this.target;
                EventBus eventBus = saver.manager.appContainer.eventBus;
                eventBus.post(new StepSnapshotSavedEvent(saver.stepId));
                return;
        }
    }
}
