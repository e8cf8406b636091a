/*
 * Throttles requests after failed responses. setNextRequestTime takes each response code and sets
 * the earliest time for the next try, and isRequestAllowed checks that time. A 2xx, 401 or 404
 * resets the failure count; 429 and 5xx back off briefly, more with each failure; any other code
 * waits 24 hours. Both methods lock the instance.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class RetryBackoffPolicy {
   public static final long LONG_BACKOFF_MILLIS;
   public static final long MAX_BACKOFF_MILLIS;
   public final TimeUtils clock;
   public int failureCount;
   public long nextRetryTime;

   static {
      LONG_BACKOFF_MILLIS = TimeUnit.HOURS.toMillis(24L);
      MAX_BACKOFF_MILLIS = TimeUnit.MINUTES.toMillis(30L);
   }

   public RetryBackoffPolicy() {
      ClockSource clockSource;
      // The shared ClockSource and TimeUtils instances are created on first use and reused by
      // later policies.
      if (ClockSource.instance == null) {
         ClockSource.instance = new ClockSource(2, false);
      }

      clockSource = ClockSource.instance;
      if (TimeUtils.instance == null) {
         TimeUtils.instance = new TimeUtils(clockSource);
      }

      this.clock = TimeUtils.instance;
   }

   public final synchronized boolean isRequestAllowed() {
      // With no recorded failure any request may go, whatever nextRetryTime holds.
      if (this.failureCount != 0) {
         if (System.currentTimeMillis() <= this.nextRetryTime) {
            return false;
         }
      }
      return true;
   }

   public final synchronized void setNextRequestTime(int responseCode) {
      if (responseCode >= 200 && responseCode < 300 || responseCode == 401 || responseCode == 404) {
         this.failureCount = 0;
         return;
      }
      this.failureCount++;
      long backoff;
      // Throttling and server errors back off exponentially with jitter; other failures wait a day.
      if (responseCode != 429 && (responseCode < 500 || responseCode >= 600)) {
         backoff = LONG_BACKOFF_MILLIS;
      } else {
         // Example: the third failure gives 2^3 = 8 plus 0 to 999 of jitter, so 8 to 1007 ms; the
         // 30-minute cap first applies at the 21st failure.
         double pow = Math.pow(2.0, this.failureCount);
         backoff = (long) Math.min(pow + (long) (Math.random() * 1000.0), MAX_BACKOFF_MILLIS);
      }
      this.nextRetryTime = System.currentTimeMillis() + backoff;
   }
}
