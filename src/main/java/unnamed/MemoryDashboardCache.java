/*
 * Stores copies of NanoHTTPD responses in the shared ResponseCache and keeps, per key, the body
 * size and an expiry time for a memory dashboard. cacheResponse works only when memory caching is
 * enabled, the stop flag is clear and the instance is not disabled. Changes to ResponseCache are
 * synchronized on this instance. clearAll removes every tracked key from ResponseCache and then
 * empties the tracking map.
 */
package unnamed;

import android.content.SharedPreferences;

import fi.iki.elonen.NanoHTTPD;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MemoryDashboardCache {
   /**
    * For each key, holds "memoryDashboardExpTimeKey" (expiry in milliseconds, or -1) and
    * "memoryDashboardBytesKey" (body size in bytes).
    */
   public ConcurrentHashMap<String, Map<String, Long>> cache;
   public AppContainer settings;
   /**
    * A value of -1 means entries never expire.
    */
   public long expiryMillis;
   public TypedHolder2 stopFlag;
   public SharedPreferences prefs;
   public String sessionId;
   public boolean disabled;

   public final void cacheResponse(String method, String url, Map parms, Map headers, Map files, NanoHTTPD.Response response) {
      if (settings.cacheSettings.isMemoryCacheEnabled() && !((AtomicBoolean) stopFlag.tertiary).get() && !disabled) {
         CacheableNanoKey entry = null;
         entry = CacheKeys.createCacheEntry(method, sessionId, url, parms, headers, files, settings);
         // A null entry means CacheKeys produced no cache entry for this request, so nothing is
         // stored.
         if (entry != null) {
            CachedResponse cached = new CachedResponse(entry, response);
            try {
               byte[] buffer = response.getData().readAllBytes();
               // Reading the body consumes the stream. Replacing it with the read bytes lets the same
               // response still be sent to the client.
               response.setData(new ByteArrayInputStream(buffer));
               synchronized (this) {
                  // Stored under the config key, while the size is recorded under the entry key.
                  ResponseCache.instance.put(cached.config.key, cached);
               }

               recordMemory(buffer.length, entry.key);
            } catch (IOException e) {
            }
         }
      }

   }

   public final void recordMemory(long size, String cacheKey) {
      // Expiry is counted from now; for example, a time of 1000 with expiryMillis 60000 gives
      // 61000.
      long expiry = Calendar.getInstance().getTimeInMillis();
      long expTime = -1;
      if (expiryMillis != -1) {
         expTime = expiry + expiryMillis;
      }

      Map<String, Long> map = new HashMap();
      // An existing map for the key is reused and its two values are overwritten.
      if (cache != null && cache.containsKey(cacheKey)) {
         map = (Map)cache.get(cacheKey);
      }

      ((Map)map).put("memoryDashboardExpTimeKey", expTime);
      ((Map)map).put("memoryDashboardBytesKey", size);
      cache.put(cacheKey, map);
   }

   public final void clearAll() {
      for(String key : cache.keySet()) {
         this.removeEntry(key);
      }

      this.cache.clear();
   }

   public final synchronized void removeEntry(String cacheKey) {
      // Looks up by the given key but removes by the cached entry's own config key.
      CachedResponse cached = ResponseCache.instance.get(cacheKey);
      if (cached != null) {
         ResponseCache.instance.remove(cached.config.key);
      }

   }
}
