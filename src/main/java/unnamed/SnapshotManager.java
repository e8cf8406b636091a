/*
 * Manages PNG snapshots of web views, stored in a no-backup app directory and indexed by JSON kept
 * in SharedPreferences. The index maps a dashboard ID to a string map holding at least an expiry
 * time and a space ID. Each file is named by a hash of the space and dashboard IDs plus ".png".
 * The constructor prunes expired entries and their files, restores the expiration and byte-count
 * settings and creates the directory. captureView grabs pixels through PixelCopy, saveBitmap
 * writes them, optionally downscaled, and clearAll and deleteSnapshotFile remove files from both
 * the internal directory and an external pictures directory.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Environment;
import android.os.Handler;
import android.view.PixelCopy;

import com.garrinix.android.web.GarrinixWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class SnapshotManager {

    private static final String EXTERNAL_SNAPSHOT_DIRECTORY = "Snapshots";

    private static final String SNAPSHOT_EXP_TIME_KEY = "snapshotExpTimeKey";

    private static final String SNAPSHOT_SPACEID_KEY = "snapshotSpaceIDKey";

    private static final String SNAPSHOT_TOTAL_BYTES_CACHED_KEY = "snapshotTotalBytesCachedKey";

    private static final String SNAPSHOT_CACHE_MAP_KEY = "snapshotCacheMapKey";

    private static final String SNAPSHOT_EXP_SETTING_KEY = "snapshotExpTimeSettingKey";

    /**
     * Used to locate both snapshot directories and to reach Glide's memory cache.
     */
    public final Application application;

    public final AppContainer appContainer;

    /**
     * Stores the JSON cache map, the expiration setting and the cached byte total under the keys
     * above.
     */
    public final SharedPreferences preferences;

    /**
     * Running byte count, loaded from preferences on construction and reset to 0 by clearAll when
     * the index is not empty.
     */
    public long totalBytesCached;

    /**
     * Expiration setting read from preferences, or -1 when none has been stored.
     */
    public long expirationTime;

    public SnapshotManager(final Application application, final AppContainer appContainer, final SharedPreferences preferences) {

        this.appContainer = appContainer;
        this.application = application;
        this.preferences = preferences;

        // Empties Glide's memory cache before the disk index is pruned.
        com.bumptech.glide.Glide.get(application).clearMemory();

        ArrayList<String> expiredList = new ArrayList<>();

        // Loaded once for iteration; expired keys are removed only after the loop, so the map is
        // not changed while it is being walked.
        ConcurrentMap<String, Map<String, String>> cacheMap = loadCacheMap();

        // Load the cacheMap, checking to ensure there are no expired pictures
        for (String key : cacheMap.keySet()) {
            // Load specific map if not expired, remove file if expired.
            Map<String, String> dashboardMap = loadCacheMap().get(key);

            // Reads the current time on each pass, so every entry is compared against the time of
            // its own check.
            Calendar rightNow = Calendar.getInstance();
            long currentTime = rightNow.getTimeInMillis();

            // Parses the stored value as a double, then truncates it, so both "1500" and "1500.0"
            // give 1500 milliseconds.
            long expTime = (long) Double.parseDouble(dashboardMap.get(SNAPSHOT_EXP_TIME_KEY).toString().trim());

            // -1 marks an entry that never expires; any other entry expires once the current time
            // passes it, e.g. an expiry of 1000 with a current time of 1001.
            if (currentTime > expTime && expTime != -1) {
                String spaceID = cacheMap.get(key).get(SNAPSHOT_SPACEID_KEY);
                // Builds the file name with the same space and dashboard hash that getSnapshotFile
                // uses.
                deleteSnapshotFile(SnapshotManager.createKey(spaceID, key) + ".png");
                expiredList.add(key);
            }
        }

        // Reconcile map, if anything was expired
        if (!expiredList.isEmpty()) {
            for (String item : expiredList) {
                cacheMap.remove(item);
            }

            // Recreate and copy the whole map over.
            String json = new com.google.gson.Gson().toJson(cacheMap);
            // Replaces the whole stored JSON with the pruned map; apply writes asynchronously.
            this.preferences.edit().putString(SNAPSHOT_CACHE_MAP_KEY, json).apply();
        }


        // The defaults give -1 and 0 when the keys were never written.
        this.expirationTime = this.preferences.getLong(SNAPSHOT_EXP_SETTING_KEY, -1);
        this.totalBytesCached = this.preferences.getLong(SNAPSHOT_TOTAL_BYTES_CACHED_KEY, 0);

        File nnFolder = getSnapshotDir(application);
        // mkdirs returns false without error when the directory already exists.
        nnFolder.mkdirs();
    }

    /**
     * Writes the bitmap as PNG, optionally downscaled through createScaleMatrix. Failures are only
     * logged. The stream is flushed and closed, and the source bitmap is recycled in every case,
     * so the caller must not use it after this call.
     */
    public static void saveBitmap(SnapshotManager sm, final Bitmap bitmap, final File file, final boolean scale) {
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);

            Bitmap bitmapToCompress = bitmap;
            if (scale) {
                int sizeX = bitmap.getWidth();
                int sizeY = bitmap.getHeight();
                // createBitmap applies the matrix with filtering and yields a new, smaller bitmap;
                // the original bitmap is still the one recycled in the finally block.
                bitmapToCompress = Bitmap.createBitmap(bitmap, 0, 0, sizeX, sizeY, createScaleMatrix(sizeX, sizeY), true);
            }

            // Quality 100 is passed, although PNG is lossless and does not use it.
            bitmapToCompress.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            AppLogger.debug("SnapshotManager", "File saved");

        } catch (Exception e) {
            AppLogger.debug("SnapshotManager", "Problem saving file");
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.flush();
                    outputStream.close();
                } catch (IOException e2) {
                    AppLogger.warn("SnapshotManager", "Problem flushing/closing file output stream " + e2.getMessage());
                }
            }

            // Recycled even when saving fails.
            bitmap.recycle();
        }
    }

    /**
     * Every internal snapshot file lives in this one folder, which the constructor,
     * deleteSnapshotFile and the file getters all use.
     */
    public static File getSnapshotDir(final Context context) {
        // Internal app storage, excluded from backups
        return new File(context.getNoBackupFilesDir(), "Snapshots");
    }

    // Create the matrix for scaling down the bitmaps
    public static Matrix createScaleMatrix(int w, int h) {
        Matrix matrix = new Matrix();
        int scaleVal = 2;
        // A width above 3199 divides both sides by 8, above 1599 by 4, and anything else by 2;
        // e.g. 2000x1000 becomes 500x250.
        if (w > 3199) {
            scaleVal = 8;
        } else if (w > 1599) {
            scaleVal = 4;
        }

        // Integer division truncates the target size; CENTER preserves the aspect ratio within
        // that target.
        matrix.setRectToRect(new RectF(0, 0, w, h), new RectF(0, 0, w / scaleVal, h / scaleVal), Matrix.ScaleToFit.CENTER);

        return matrix;
    }

    public static File getExternalSnapshotDir(final Application application) {
        // deleteSnapshotFile checks that this folder exists before listing it.
        return new File(application.getExternalFilesDir(Environment.DIRECTORY_PICTURES), EXTERNAL_SNAPSHOT_DIRECTORY);
    }

    /**
     * Hashes "space/dashboard/" with StringUtils.hash. It returns null when the digest algorithm
     * is unavailable, and callers that append ".png" then get "null.png".
     */
    public static String createKey(String spaceID, String dashboardID) {
        try {
            return StringUtils.hash(spaceID + "/" + dashboardID + "/");
        } catch (NoSuchAlgorithmException e) {
            AppLogger.error("SnapshotManager", "Problem creating key for dashboard " + dashboardID);
            return null;
        }
    }

    /**
     * The rectangle is in window coordinates and matches the web view's bounds. The result arrives
     * through PixelCopyListener on a Handler bound to the calling thread's Looper. If the request
     * throws, the listener is told at once that the copy failed.
     */
    public static void captureView(final GarrinixWebView webView, final Activity activity, final SnapshotCallback callback) {
        // Sizes the bitmap to the view's current size; a zero width or height makes createBitmap
        // throw before the try block is reached.
        final Bitmap bitmap =
                Bitmap.createBitmap(webView.getWidth(),
                        webView.getHeight(),
                        Bitmap.Config.ARGB_8888);

        int[] locationOfWebView = new int[2];
        // Takes the view's position in window coordinates, which the rectangle below requires.
        webView.getLocationInWindow(locationOfWebView);
        try {
            Rect webViewRect = new Rect(locationOfWebView[0],
                    locationOfWebView[1],
                    locationOfWebView[0] + webView.getWidth(),
                    locationOfWebView[1] + webView.getHeight());
            // new Handler() throws on a thread without a Looper, and the catch then reports that
            // as a failed copy.
            PixelCopy.request(activity.getWindow(), webViewRect, bitmap, new PixelCopyListener(callback, bitmap), new Handler());
        } catch (Exception e) {
            // Capture failures are reported through the listener as a failed copy
            AppLogger.warn("SnapshotManager", "Problem requesting pixel copy " + e.getMessage());
            new PixelCopyListener(callback, bitmap).onPixelCopyFinished(PixelCopy.ERROR_UNKNOWN);
        }
    }

    // Delete every cached snapshot and reset the cache map
    public final void clearAll() {

        // Remove each file in cacheMap and remove each entry.
        ArrayList<String> deleteList = new ArrayList<>();

        ConcurrentMap<String, Map<String, String>> cacheMap = loadCacheMap();

        // Load the cacheMap
        for (String key : cacheMap.keySet()) {
            // Uses the same file-naming scheme as the constructor's expiry pruning.
            String spaceID = cacheMap.get(key).get(SNAPSHOT_SPACEID_KEY);
            deleteSnapshotFile(SnapshotManager.createKey(spaceID, key) + ".png");
            deleteList.add(key);
        }

        // Reconcile map, if anything was deleted
        if (!deleteList.isEmpty()) {
            for (String item : deleteList) {
                cacheMap.remove(item);
            }

            // Recreate and copy the whole map over.
            String json = new com.google.gson.Gson().toJson(cacheMap);
            this.preferences.edit().putString(SNAPSHOT_CACHE_MAP_KEY, json).apply();

            // Written in a separate edit from the map, and also applied asynchronously.
            this.preferences.edit().putLong(SNAPSHOT_TOTAL_BYTES_CACHED_KEY, 0).apply();
            totalBytesCached = 0;
        }

        com.bumptech.glide.Glide.get(this.application).clearMemory();
        // Started last, after the index and Glide's memory cache have been cleared.
        new ClearCacheTask(this, 0).execute();

    }

    // Delete a file from the cache
    public final void deleteSnapshotFile(String fileName) {
        // Cache
        Application application = this.application;
        File nnFolder = getSnapshotDir(application);
        // A null name skips the internal scan, and the external check below skips that scan too.
        if (fileName != null) {
            for (File file : nnFolder.listFiles()) {
                if (file != null && file.getName() != null && file.getName().equals(fileName)) {
                    file.delete();
                    // Stops at the first match, because names within one directory are unique.
                    break;
                }
            }
        }

        // External directory
        File externalDir = getExternalSnapshotDir(application);

        // The external folder may be absent, so it is checked before it is listed.
        if (externalDir.exists() && fileName != null) {
            for (File externalFile : externalDir.listFiles()) {
                if (externalFile != null && externalFile.getName() != null && externalFile.getName().equals(fileName)) {
                    externalFile.delete();
                    // Returning here ends the method once the external match is deleted.
                    return;
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    public final ConcurrentMap<String, Map<String, String>> loadCacheMap() {
        // Reads the raw JSON, or null when the index has never been written.
        String json = this.preferences.getString(SNAPSHOT_CACHE_MAP_KEY, null);
        // The TypeToken keeps the generic type, so Gson builds a ConcurrentHashMap of string maps
        // instead of raw maps.
        Type snapshotCacheMapKey = new com.google.gson.reflect.TypeToken<ConcurrentHashMap<String, Map<String, String>>>() {}.getType();
        ConcurrentHashMap<String, Map<String, String>> cacheMap = new ConcurrentHashMap<>();
        if (json == null || json.isEmpty()) {
            // Null or empty JSON yields a new empty map, so callers can iterate without a null
            // check.
            return cacheMap;
        }
        return (ConcurrentMap<String, Map<String, String>>) new com.google.gson.Gson().fromJson(json, snapshotCacheMapKey);
    }

    // Get the file based on the space and dashboard id
    public final File getSnapshotFile(String spaceID, String dashboardID) {
        // Produces the same name that the constructor and clearAll delete for an indexed entry.
        return new File(getSnapshotDir(application), SnapshotManager.createKey(spaceID, dashboardID) + ".png");
    }
    /**
     * Hashes the space, dashboard and page IDs, each followed by "drxit/". This input differs from
     * the one createKey hashes, so these names differ from the index-based ones. If hashing fails,
     * every caller gets "default.png".
     */
    public final File getPageSnapshotFile(String spaceID, String dashboardID, String pageID) {
        File nnFolder = getSnapshotDir(application);
        String key = "default.png";
        try {
            key = StringUtils.hash(spaceID + "drxit/" + dashboardID + "drxit/" + pageID + "drxit/") + ".png";
        } catch (NoSuchAlgorithmException e) {
            AppLogger.error("SnapshotManager", "Problem creating key for dashboard " + dashboardID);
        }
        return new File(nnFolder, key);
    }
    /**
     * Same scheme without the page ID; if hashing fails it also falls back to "default.png", the
     * name used by the page variant.
     */
    public final File getDashboardSnapshotFile(String spaceID, String dashboardID) {
        File nnFolder = getSnapshotDir(application);
        String key = "default.png";
        try {
            key = StringUtils.hash(spaceID + "drxit/" + dashboardID + "drxit/") + ".png";
        } catch (NoSuchAlgorithmException e) {
            AppLogger.error("SnapshotManager", "Problem creating key for dashboard " + dashboardID);
        }
        return new File(nnFolder, key);
    }
}
