/*
 * Stores one JSON map in shared preferences under "dashboardDiskCacheMapKey". Each dashboard key
 * maps to a map holding its entry strings, expiry time, sync time and byte count. A caller sets
 * dashboardKey, dashboardBytes and pendingEntries, then calls saveDashboard, which merges those
 * values into the stored map and resets them. evictExpired runs once from the constructor and can
 * be called again later; it drops dashboards whose expiry has passed, removes their entries from
 * the DiskCache LRU and marks them false in the stories cache. Every read goes through loadMap,
 * which parses the stored JSON again on each call.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Disk cache index of synced dashboards, kept as JSON in shared preferences.
 * Expired dashboards are evicted together with their cached entries, and the
 * stories cache flags pointing to them are cleared.
 */
public final class DashboardDiskCache {

    /**
     * Supplies the cache settings checked in saveDashboard and the stories cache manager that
     * evictExpired updates.
     */
    public final AppContainer session;

    public final SharedPreferences prefs;

    /**
     * Stays null if the DiskCache constructor throws IOException, so evictExpired checks it before
     * each removal.
     */
    public DiskCache diskCache;

    /**
     * Serialized request JSON strings staged for the current dashboard; saveDashboard merges them
     * and reset clears them.
     */
    public final ArrayList pendingEntries = new ArrayList<>();

    /**
     * When true, saveDashboard writes nothing and only calls reset.
     */
    public boolean dirty;

    public String dashboardKey;

    public long dashboardBytes;

    /**
     * Lifetime added to the save time; -1 means the dashboard never expires. The preference
     * default of 0 makes the expiry equal to the save time.
     */
    public long expTimeMillis;

    public DashboardDiskCache(Application application, AppContainer session, SharedPreferences sharedPrefs) {
        this.prefs = sharedPrefs;
        this.session = session;
        String txt = application.getCacheDir().getPath() + "/garrinixDiskCache";
        File dir = new File(txt);
        try {
            diskCache = new DiskCache(dir);
        } catch (IOException e) {
            // the disk cache stays unavailable
        }

        long settingsMillis = sharedPrefs.getLong("dashboardExpTimeSettingKey", 0);
        expTimeMillis = settingsMillis;

        // Prunes stale dashboards before first use; the null arguments mean no dashboard is looked
        // up and no callback runs.
        evictExpired(null, null);
    }

    public void saveDashboard() {
        if (session.cacheSettings.isDiskCacheEnabled()) {
            boolean isRefresh = dirty;

            if (!isRefresh) {
                // -1 is stored as-is when the lifetime is -1, and evictExpired never evicts a
                // dashboard with that expiry.
                long expTime = -1;

                long currTimeMillis = Calendar.getInstance().getTimeInMillis();
                long cachingExpTime = this.expTimeMillis;
                if (cachingExpTime != -1) {
                    // For example, a lifetime of 3600000 saved at time T gives an expiry of T +
                    // 3600000.
                    expTime = cachingExpTime + currTimeMillis;
                }
                String key = dashboardKey;

                // The existing map for this dashboard is reused, so entries from earlier saves
                // accumulate.
                Map singleDashboard = loadMap();
                Map dataMap = new HashMap<>();
                if (singleDashboard != null && singleDashboard.containsKey(key)) {
                    Map saveMap = (Map) singleDashboard.get(key);
                    dataMap = saveMap;
                }


                ArrayList currEntryMapLst = pendingEntries;
                // With nothing staged, nothing is written and the stored expiry is not refreshed.
                if (!currEntryMapLst.isEmpty()) {
                    if (!dataMap.containsKey("responseEntityArrayListKey")) {
                        dataMap.put("responseEntityArrayListKey", currEntryMapLst);
                    } else {
                        ArrayList savedLst = (ArrayList) dataMap.get("responseEntityArrayListKey");

                        // A staged entry is appended only if no saved entry has the same nano key.
                        // Both lists are parsed inside the nested loops, so the cost grows with
                        // their product.
                        next:
                        for (String currEntryStr : (ArrayList<String>) currEntryMapLst) {
                            SerializedRequest currEntryMap = CacheKeys.parseJson(currEntryStr);

                            for (String savedEntryStr : (ArrayList<String>) savedLst) {
                                SerializedRequest savedEntryMap = CacheKeys.parseJson(savedEntryStr);

                                if (savedEntryMap.getNanoKey().equals(currEntryMap.getNanoKey())) {
                                    continue next;
                                }
                            }
                            savedLst.add(currEntryStr);
                        }
                        dataMap.put("responseEntityArrayListKey", savedLst);
                    }
                    // Expiry and sync time are overwritten on every save, and the byte count
                    // replaces the old value rather than adding to it.
                    dataMap.put("dashboardExpTimeKey", expTime);
                    dataMap.put("dashboardSyncedTimeKey", Calendar.getInstance().getTimeInMillis());
                    dataMap.put("singleDashboardBytesKey", dashboardBytes);
                    // A fresh load is taken so that the write starts from the currently stored
                    // map.
                    Map currDashboardMap = loadMap();
                    currDashboardMap.put(dashboardKey, dataMap);
                    String text = new Gson().toJson(currDashboardMap);
                    prefs.edit().putString("dashboardDiskCacheMapKey", text).apply();
                }
            }
        }
        // Runs on every path, so staged state never carries over into the next save.
        reset();
    }

    /**
     * Removes expired dashboards and their cached entries, then reports whether
     * the given dashboard was among them.
     *
     * @param dashId dashboard key to look for, may be null
     * @param orNull callback for the result, may be null
     */
    public void evictExpired(final String dashId, final ConfirmCallback orNull) {
        // One or more stories may be removed from disk cache for exceeding the expiration time
        // Update cache stories map to clear such stories from map

        reset();
        // This copy is pruned and written back; inside the loop each dashboard's values come from
        // a separate fresh load.
        Map dashboardMap = loadMap();
        final ArrayList list = new ArrayList<>();
        boolean res = false;

        for (String key : (Set<String>) dashboardMap.keySet()) {
            Map currDashboardMap = loadMap();
            Map saveMap = (Map) currDashboardMap.get(key);

            long currTimeMillis = Calendar.getInstance().getTimeInMillis();
            Object obj = saveMap.get("dashboardExpTimeKey");
            // Gson reads untyped JSON numbers as Double, so the value is parsed from its text,
            // which also handles forms like 1.7E12.
            long expTimeMillis = (long) Double.parseDouble(obj.toString().trim());

            if (currTimeMillis > expTimeMillis && expTimeMillis != -1) {
                Map dashEntryMap = ((Map) dashboardMap.get(key));
                ArrayList currEntryMapLst = (ArrayList) dashEntryMap.get("responseEntityArrayListKey");
                for (String map : (ArrayList<String>) currEntryMapLst) {
                    SerializedRequest SerializedRequest = CacheKeys.parseJson(map);

                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        String aDebugMessage = SerializedRequest.getNanoKey();
                        // Each entry of the expired dashboard is removed from the LRU by its nano
                        // key.
                        if (diskCache != null) diskCache.lruCache.remove(aDebugMessage);
                    } catch (IOException e) {
                        e.fillInStackTrace();
                    }
                }
                // Keys are collected here and removed from the map only after the scan ends.
                list.add(key);
                if (key.equals(dashId)) {
                    res = true;
                }
            }
        }

        if (!list.isEmpty()) {
            for (String removedDashboardKey : (ArrayList<String>) list) {
                dashboardMap.remove(removedDashboardKey);

                // For each removed dashboard, the stories cache is loaded again, every story that
                // references it gets false, and the map is written back once per dashboard.
                StoryDiskCacheManager storyMap = session.taggedHolder;
                if (storyMap != null) {
                    StoryCacheEntry saveMap;
                    Map currStoryMap = storyMap.loadStoriesCache();
                    if (!currStoryMap.isEmpty()) {
                        for (String storyKey : (Set<String>) currStoryMap.keySet()) {
                            saveMap = (StoryCacheEntry) currStoryMap.get(storyKey);
                            if (saveMap != null) {
                                HashMap storyEntryMap = saveMap.dashboards;
                                if (storyEntryMap.containsKey(removedDashboardKey)) {
                                    storyEntryMap.put(removedDashboardKey, false);
                                }
                            }
                        }
                        String text = new Gson().toJson(currStoryMap);
                        storyMap.preferences.edit().putString("STORIES_CACHE_MAP_KEY", text).apply();
                    }
                }
            }
            // The dashboard map is written back only when at least one dashboard was evicted.
            String text = new Gson().toJson(dashboardMap);
            prefs.edit().putString("dashboardDiskCacheMapKey", text).apply();
        }
        // Receives true only if dashId was among the evicted keys; a null dashId always gives
        // false.
        if (orNull != null) {
            orNull.onResult(res);
        }
    }

    /**
     * Returns an empty map when nothing is stored. Each call builds a new map, so changes persist
     * only through an explicit write to prefs.
     */
    public ConcurrentMap loadMap() {
        String json = prefs.getString("dashboardDiskCacheMapKey", null);
        Type tr = new TypeToken<ConcurrentHashMap<String, Map<String, Object>>>() {}.getType();
        ConcurrentMap result = new ConcurrentHashMap<>();
        if (json != null && !json.isEmpty()) {
            Gson gson = new Gson();

            result = (ConcurrentMap) gson.fromJson(json, tr);
        }
        return result;
    }

    /**
     * Adds up the stored byte counts through a text parse, as done for expiry; dashboards without
     * a byte count add 0.
     */
    public long totalBytes() {
        long size = 0;
        Map singleDashboard = loadMap();
        if (!singleDashboard.isEmpty()) {
            for (String key : (Set<String>) singleDashboard.keySet()) {
                Map saveMap = (Map) singleDashboard.get(key);

                if (saveMap.containsKey("singleDashboardBytesKey"))
                    size += (long) Double.parseDouble(((Map) singleDashboard.get(key)).get("singleDashboardBytesKey").toString().trim());
            }
        }
        return size;
    }

    /**
     * The number of cached dashboards.
     */
    public long cachedItemCount() {
        return loadMap().size();
    }

    public boolean hasEntries() {
        return loadMap().keySet().size() != 0;
    }

    /**
     * A null key always gives false; otherwise the stored map is loaded a second time for the
     * lookup.
     */
    public boolean hasDashboard(String key) {
        if (loadMap() != null && key != null) {
            return loadMap().containsKey(key);
        } else {
            return false;
        }
    }

    /**
     * Clears the staging fields that saveDashboard reads.
     */
    public void reset() {
        dashboardBytes = 0;
        pendingEntries.clear();
        dirty = false;
    }


}
