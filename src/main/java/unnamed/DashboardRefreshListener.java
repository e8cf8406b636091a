/*
 * Runs as a Runnable to have the disk cache evict expired entries for the selected dashboard, and
 * gets the outcome through ConfirmCallback.onResult. run hands evictExpired a new listener that
 * carries the same activity and pending name, so that listener's onResult handles the answer. On
 * the reload path, onResult points the media, memory and disk caches at the selected dashboard's
 * id, reloads the fragment with the pending name and resets dashboard state. If the answer is
 * declined while offline, the activity is closed instead.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.garrinix.android.dashboard.ui.DashboardHostActivity;

public final class DashboardRefreshListener implements Runnable, ConfirmCallback {
   public final DashboardHostActivity activity;
   public final String pendingName;

   public DashboardRefreshListener(DashboardHostActivity activity, String name) {
      this.activity = activity;
      this.pendingName = name;
   }

   @Override
   public void run() {
      DashboardHostActivity activity = this.activity;
      DashboardDiskCache diskCache = activity.getDiskCacheManager();
      Dashboard dashboard = activity.getSelectedDashboard();
      // The new instance is passed rather than this, but both hold the same activity and name.
      DashboardRefreshListener listener = new DashboardRefreshListener(activity, this.pendingName);
      diskCache.evictExpired(dashboard.id, listener);
   }

   @Override
   public void onResult(boolean declined) {
      DashboardHostActivity activity = this.activity;
      // An expired cached copy was evicted (declined): online, the dashboard still reloads.
      if (!declined || activity.getNetworkManager().isConnected()) {
         MediaCache mediaCacheManager = activity.mediaCacheManager;
         if (mediaCacheManager == null) {
            // A null manager means the Kotlin property was never assigned, and the helper throws
            // at this point.
            Intrinsics.throwUninitializedPropertyAccessException("mediaCacheManager");
            throw null;
         }
         // The media, memory and disk caches all take the same selected dashboard id before the
         // fragment reloads.
         mediaCacheManager.cacheKey = activity.getSelectedDashboard().id;

         MemoryDashboardCache memoryCacheManager = activity.memoryCacheManager;
         if (memoryCacheManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("memoryCacheManager");
            throw null;
         }
         memoryCacheManager.sessionId = activity.getSelectedDashboard().id;
         activity.getDiskCacheManager().dashboardKey = activity.getSelectedDashboard().id;

         DashboardWebViewFragment fragment = activity.getDashboardFragment();
         if (fragment != null) {
            String name = this.pendingName;
            // pendingName must be non-null by now, or checkNotNull throws; this check runs only
            // when a fragment exists.
            Intrinsics.checkNotNull(name);
            fragment.reloadUrl(name);
         }

         // The state is reset after the reload has been started, and on every reload path.
         activity.resetDashboardState(true, true, false);
      } else if (declined && !activity.getNetworkManager().isConnected()) {
         activity.finish();
      }

   }
}
