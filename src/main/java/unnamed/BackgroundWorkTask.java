package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import androidx.core.app.JobIntentService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * One AsyncTask for three jobs, chosen by kind. 0 drains a JobIntentService's work queue, 1 caches
 * a page snapshot with its metadata, and any other value saves a page snapshot and may start an
 * external copy. The type of target depends on kind.
 */
public final class BackgroundWorkTask extends AsyncTask<Object, Void, Object> {
    public final int kind;
    public final Object target;

    public BackgroundWorkTask(Object instance, int type) {
        this.kind = type;
        this.target = instance;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        switch (this.kind) {
            case 0:
                Void[] params = (Void[]) objArr;
                // Loops until the queue is empty. Each item is dequeued under the engine lock,
                // handled, and then completed under the same lock.
                while (true) {
                    JobIntentService service = (JobIntentService) this.target;
                    service.X.getClass();
                    JobEngine enqueuer = service.X;
                    ConsentToggle consentToggle = null;
                    JobWorkItem dequeueWork = null;
                    synchronized (enqueuer.lock) {
                        JobParameters jobParameters = enqueuer.params;
                        if (jobParameters != null) {
                            dequeueWork = jobParameters.dequeueWork();
                        }
                    }
                    if (dequeueWork != null) {
                        // Sets the class loader so extras built from the app's own classes can be
                        // read.
                        dequeueWork.getIntent().setExtrasClassLoader(enqueuer.service.getClassLoader());
                        consentToggle = new ConsentToggle(enqueuer, dequeueWork, false);
                    }
                    if (consentToggle == null) {
                        return null;
                    }
                    JobIntentService service2 = (JobIntentService) this.target;
                    ((JobWorkItem) consentToggle.first).getIntent();
                    service2.a();
                    // completeWork runs only after service2.a() returns, so an item is
                    // acknowledged only after it has been handled.
                    synchronized (((JobEngine) consentToggle.second).lock) {
                        JobParameters jobParameters = ((JobEngine) consentToggle.second).params;
                        if (jobParameters != null) {
                            jobParameters.completeWork((JobWorkItem) consentToggle.first);
                        }
                    }
                }
            case 1:
                Bitmap[] paramBitmaps = (Bitmap[]) objArr;
                HashMap hashMaps = new HashMap();
                long currentTimeMilis = Calendar.getInstance().getTimeInMillis();
                SnapshotRequest request = (SnapshotRequest) this.target;
                long expirationTime = request.manager.expirationTime;
                String snapshotExpTimeKey = "snapshotExpTimeKey";
                // -1 means no expiry and is stored unchanged. Any other value becomes absolute:
                // 60000 becomes now plus one minute.
                if (expirationTime != -1) {
                    expirationTime += currentTimeMilis;
                }
                hashMaps.put(snapshotExpTimeKey, Long.valueOf(expirationTime));
                Bitmap bitmap = paramBitmaps[0].copy(paramBitmaps[0].getConfig(), true);
                SnapshotManager manager = request.manager;
                String spaceId = request.spaceId;
                String pageId = request.pageId;

                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value does not matter. The byte count is
                // recorded as the snapshot size and may be added to totalBytesCached.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);

                byte[] byteArray = stream.toByteArray();
                hashMaps.put("snapshotTotalBytesKey", Integer.valueOf(byteArray.length));
                hashMaps.put("snapshotSpaceIDKey", spaceId);
                // The whole cache map is rewritten as JSON on each save. Saving the same pageId
                // again replaces its entry.
                Map cacheMap = manager.loadCacheMap();
                cacheMap.put(pageId, hashMaps);
                String json = new com.google.gson.Gson().toJson(cacheMap);
                manager.preferences.edit().putString("snapshotCacheMapKey", json).apply();
                File bitmapFileName2 = manager.getSnapshotFile(spaceId, pageId);
                String snapshotFileName = bitmapFileName2.getName();
                File snapshotDir = SnapshotManager.getSnapshotDir(manager.context);
                boolean bitmapAlreadyExists = false;
                // Looks for an existing file of the same name so that rewriting a snapshot does
                // not count its bytes twice.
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
                    manager.totalBytesCached += byteArray.length;
                    manager.preferences.edit().putLong("snapshotTotalBytesCachedKey", manager.totalBytesCached).apply();
                }
                SnapshotManager.saveBitmap(manager, paramBitmaps[0], bitmapFileName2, true);
                return null;
            default:
                Bitmap[] bitmaps = (Bitmap[]) objArr;
                StateHolder state = (StateHolder) this.target;
                SnapshotManager manager2 = (SnapshotManager) state.manager;
                String spaceId2 = (String) state.spaceId;
                String pageId2 = (String) state.pageId;
                String uri = (String) state.uri;

                Bitmap pageSnapshot = bitmaps[0];
                SnapshotManager.saveBitmap(manager2, pageSnapshot, manager2.getPageSnapshotFile(spaceId2, pageId2, uri), true);
                if (state.saveExternally) {
                    SnapshotManager manager3 = (SnapshotManager) state.manager;
                    File modalSnapshot = manager3.getPageSnapshotFile(spaceId2, pageId2, uri);
                    // The external copy is made only while external storage is mounted. Otherwise
                    // it is skipped without notice.
                    if ("mounted".equals(Environment.getExternalStorageState())) {
                        new SnapshotTask(manager3, spaceId2, pageId2).execute(new File[]{modalSnapshot});
                    }
                }
                return null;
        }
    }

    @Override
    public void onCancelled(Object obj) {
        switch (this.kind) {
            case 0:
                Void params = (Void) obj;
                ((JobIntentService) this.target).getClass();
                return;
            default:
                super.onCancelled(obj);
                return;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        // Runs on the main thread after doInBackground. Kind 1 posts an event on the app bus, and
        // the last kind posts a DeleteSnapshotsEvent carrying the uri.
        switch (this.kind) {
            case 0:
                Void params = (Void) obj;
                ((JobIntentService) this.target).getClass();
                return;
            case 1:
                Void params2 = (Void) obj;
                ((SnapshotRequest) this.target).manager.app.eventBus.post(new ComposeEmptyKey(20));
                return;
            default:
                Void params3 = (Void) obj;
                StateHolder state = (StateHolder) this.target;
                EventBus2 eventBus = ((SnapshotManager) state.manager).app.eventBus;
                DeleteSnapshotsEvent deleteSnapshotsEvent = new DeleteSnapshotsEvent();
                deleteSnapshotsEvent.uri = (String) state.uri;
                eventBus.post(deleteSnapshotsEvent);
                return;
        }
    }
}
