/*
 * Timer task that sweeps the in-memory dashboard cache reached through the host and drops entries
 * whose stored expiry time has passed. The host's tertiary AtomicBoolean is set to true at the
 * start of the sweep and back to false at the end. The first pass checks every key and calls
 * removeEntry on each expired one. The second pass then deletes those keys from the map.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MemoryCacheCleanupTask extends TimerTask {
   public final TypedHolder2 host;

   public MemoryCacheCleanupTask(TypedHolder2 host) {
      super();
      this.host = host;
   }

   @Override
   public void run() {
      TypedHolder2 holder = this.host;
      ((AtomicBoolean) holder.tertiary).set(true);
      MemoryDashboardCache dashboardCache = (MemoryDashboardCache) ((ApiHolder) holder.primary).value;
      ArrayList<String> expiredKeys = new ArrayList<>();
      ConcurrentHashMap entries = dashboardCache.cache;
      Iterator iterator = ((AbstractMap) entries).keySet().iterator();

      while (iterator.hasNext()) {
         String key = (String) iterator.next();
         Object entry = entries.get(key);
         // The clock is read once per entry, so later entries in a long sweep are compared against
         // a later time.
         long now = Calendar.getInstance().getTimeInMillis();
         // The expiry is kept as text, parsed as a double and cut down to whole milliseconds, so
         // "1.5E3" and "1500" give the same 1500.
         long expiresAt = (long) Double.parseDouble(((Map) entry).get("memoryDashboardExpTimeKey").toString().trim());
         // an expiry time of -1 never expires
         if (now > expiresAt && expiresAt != -1L) {
            dashboardCache.removeEntry(key);
            expiredKeys.add(key);
         }
      }

      if (!expiredKeys.isEmpty()) {
         Iterator<String> expiredIterator = expiredKeys.iterator();

         while (expiredIterator.hasNext()) {
            String expiredKey = expiredIterator.next();
            Object expiredEntry = entries.get(expiredKey);
            Double.parseDouble(((Map) expiredEntry).get("memoryDashboardBytesKey").toString().trim());
            // Keys are deleted from the map only after the scan over its keys has finished.
            entries.remove(expiredKey);
         }
      }

      ((AtomicBoolean) holder.tertiary).set(false);
   }
}
