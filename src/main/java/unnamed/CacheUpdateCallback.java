package unnamed;

import android.view.View;

import com.garrinix.android.cachemanager.ui.CacheManagerActivity;

/**
 * Ends an update-all run on the cache manager screen: the progress bar goes and back presses and
 * the update action work again.
 */
public final class CacheUpdateCallback {
    public final CacheManagerActivity activity;

    public CacheUpdateCallback(CacheManagerActivity activity) {
        this.activity = activity;
    }

    public void onUpdated(int updatedDashboards) {
        AppLogger.log("CacheManager", "Updated " + updatedDashboards + " cached dashboards");
        activity.progressBar.setVisibility(View.GONE);
        activity.setUpdateInProgress(false);
    }
}
