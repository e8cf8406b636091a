/*
 * Keeps an index of cached media responses in SharedPreferences as one JSON map keyed by cacheKey,
 * and removes expired responses from a disk LRU cache. Callers fill pendingResponses, cacheKey and
 * singleMediaBytes, then call persist. persist merges the pending responses into the stored entry
 * with an expiry time and size, then clears the pending fields. evictExpired runs at construction
 * and on demand. totalCacheBytes and cachedItemCount read the same stored map.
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

public final class MediaCache {
    public final AppContainer appSettings;
    public final DiskCache diskCache;
    public final ArrayList pendingResponses = new ArrayList();
    public final SharedPreferences preferences;
    public long singleMediaBytes;
    /**
     * Lifetime in milliseconds added to the current time when persisting; -1 means entries never
     * expire.
     */
    public long expirationTime;
    public String cacheKey;
    public boolean dirty;

    public MediaCache(Application application, AppContainer appSettings, SharedPreferences preferences) {
        this.preferences = preferences;
        this.appSettings = appSettings;
        File cacheDirectory = new File(application.getCacheDir().getPath() + "/examplecoMediaCache");

        DiskCache cache = null;
        try {
            cache = new DiskCache(cacheDirectory);
        } catch (IOException e) {
        }
        // Stays null when the disk cache cannot be opened, in which case evictExpired only cleans
        // the stored index.
        diskCache = cache;

        expirationTime = this.preferences.getLong("mediaExpTimeSettingKey", 0L);
        // Expired entries are dropped on every construction, which also resets the pending fields
        // through clearPending.
        evictExpired(null);
    }

    public final void persist() {
        // When media caching is disabled or nothing is pending, nothing is written, but the
        // pending fields are still cleared at the end.
        if (appSettings.cacheSettings.isMediaCacheEnabled() && !pendingResponses.isEmpty()) {
            long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
            // With expirationTime 3600000 and now 1000, the entry expires at 3601000. A value of
            // -1 is kept as is to mark no expiry.
            long duration = expirationTime == -1L ? -1L : currentTimeMillis + expirationTime;
            String key = cacheKey;
            Map entryData = new HashMap();
            ConcurrentMap existingCache = loadCacheMap();

            if (existingCache != null && existingCache.containsKey(key)) {
                // Reuses the stored entry so earlier responses under the same key are kept and
                // merged.
                entryData = (Map) existingCache.get(key);
            }

            if (!entryData.containsKey("responseEntityArrayListKey")) {
                entryData.put("responseEntityArrayListKey", pendingResponses);
            } else {
                ArrayList mergedList = (ArrayList) entryData.get("responseEntityArrayListKey");

                // Only add responses whose key is not cached yet.
                outer:
                for (String pending : (ArrayList<String>) pendingResponses) {
                    // Duplicates are matched by nano key, not raw JSON text. A pending response
                    // whose nano key is already in the stored list is skipped, so persisting the
                    // same request twice keeps one copy.
                    SerializedRequest pendingEntry = unnamed.CacheKeys.parseJson(pending);

                    for (String cadr : (ArrayList<String>) mergedList) {
                        if (unnamed.CacheKeys.parseJson(cadr).getNanoKey().equals(pendingEntry.getNanoKey())) {
                            continue outer;
                        }
                    }

                    mergedList.add(pending);
                }

                entryData.put("responseEntityArrayListKey", mergedList);
            }

            entryData.put("mediaExpTimeKey", duration);
            entryData.put("singleMediaBytesKey", singleMediaBytes);

            // cacheKey must be set here, because a ConcurrentHashMap rejects a null key. The entry
            // replaces any earlier one under that key, and the whole map is rewritten as JSON.
            Map cache = loadCacheMap();
            cache.put(cacheKey, entryData);
            String json = new Gson().toJson(cache);
            // apply writes to disk asynchronously, but later reads through this preferences object
            // already see the new value.
            preferences.edit().putString("mediaCacheMapKey", json).apply();
        }

        clearPending();
    }

    public final void evictExpired(Runnable refreshable) {
        clearPending();
        Map cacheMap = loadCacheMap();
        ArrayList keysToRemove = new ArrayList();

        for (String key : (Set<String>) cacheMap.keySet()) {
            Map entry = (Map) loadCacheMap().get(key);
            long now = Calendar.getInstance().getTimeInMillis();
            // Gson reads numbers in an untyped map as Double, so the value goes through its string
            // form and Double before becoming a long; 3601000.0 becomes 3601000.
            long expTime = Double.valueOf(entry.get("mediaExpTimeKey").toString().trim()).longValue();

            // An entry counts as expired only when now is past its time and the time is not -1. An
            // entry expiring exactly at now is kept.
            if (now > expTime && expTime != -1L) {
                ArrayList responses = (ArrayList) ((Map) cacheMap.get(key)).get("responseEntityArrayListKey");

                for (String response : (ArrayList<String>) responses) {
                    SerializedRequest cachedEntry = unnamed.CacheKeys.parseJson(response);

                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // Each response's nano key is removed from the disk LRU cache before the
                        // index entry itself is dropped.
                        if (diskCache != null) diskCache.lruCache.remove(cachedEntry.getNanoKey());
                    } catch (IOException e) {
                        cachedEntry.getClass();
                        e.fillInStackTrace();
                    }
                }

                keysToRemove.add(key);
            }
        }

        // The stored JSON is rewritten only when at least one key expired.
        if (!keysToRemove.isEmpty()) {
            for (String k : (ArrayList<String>) keysToRemove) cacheMap.remove(k);
            String json = new Gson().toJson(cacheMap);
            preferences.edit().putString("mediaCacheMapKey", json).apply();
        }

        // The callback runs after eviction whether or not anything was removed.
        if (refreshable != null) refreshable.run();
    }

    public final ConcurrentMap loadCacheMap() {
        String json = preferences.getString("mediaCacheMapKey", null);
        Type type = new TypeToken<ConcurrentHashMap<String, Map<String, Object>>>() {}.getType();
        ConcurrentMap defaultMap = new ConcurrentHashMap();

        // A missing or empty stored string yields a new empty map rather than null.
        return json != null && !json.isEmpty() ? (ConcurrentMap) new Gson().fromJson(json, type) : defaultMap;
    }

    public final long totalCacheBytes() {
        ConcurrentMap cache = loadCacheMap();
        long total = 0L;
        if (!cache.isEmpty()) {
            for (String key : (Set<String>) cache.keySet()) {
                Map entry = (Map) cache.get(key);
                if (entry.containsKey("singleMediaBytesKey")) {
                    // Entries without a size count as 0. Two entries with sizes 1200 and 800 give
                    // 2000.
                    long size = Double.valueOf(entry.get("singleMediaBytesKey").toString().trim()).longValue();
                    total += size;
                }
            }
        }
        return total;
    }

    /**
     * The number of dashboards with cached media.
     */
    public final long cachedItemCount() {
        // Counts the stored keys, parsing the JSON again on each call.
        return loadCacheMap().size();
    }

    /**
     * Resets every field persist reads, so a following persist with nothing added writes nothing.
     */
    public final void clearPending() {
        cacheKey = null;
        singleMediaBytes = 0L;
        pendingResponses.clear();
        dirty = false;
    }
}
