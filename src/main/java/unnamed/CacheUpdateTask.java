package unnamed;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

/**
 * The cache manager's update-all run, chosen by kind. Kind 0: every dashboard in the disk cache
 * is fetched again. Each stored request goes through the app's local proxy past the caches, so
 * the proxy stores the fresh response under the dashboard's key; the dashboard's record is then
 * saved with a new expiry. The callback hears how many dashboards were updated.
 */
public final class CacheUpdateTask extends AsyncTask<Object, Void, Integer> {
    public final int kind;
    public final DashboardDiskCache diskCache;
    public final CacheUpdateCallback callback;

    public CacheUpdateTask(int kind, DashboardDiskCache diskCache, CacheUpdateCallback callback) {
        this.kind = kind;
        this.diskCache = diskCache;
        this.callback = callback;
    }

    @Override
    protected Integer doInBackground(Object... params) {
        switch (kind) {
            case 0: {
                GarrinixServerProxy proxy = diskCache.session.serverProxy;
                Map dashboards = diskCache.loadMap();
                int updated = 0;
                for (String dashboardKey : (Set<String>) dashboards.keySet()) {
                    ArrayList entries = (ArrayList) ((Map) dashboards.get(dashboardKey)).get("responseEntityArrayListKey");
                    diskCache.reset();
                    diskCache.dashboardKey = dashboardKey;
                    if (entries != null) {
                        for (String entry : (ArrayList<String>) entries) {
                            SerializedRequest request = CacheKeys.parseJson(entry);
                            proxy.serve(request.getUri(), request.getMethod(), request.getHeaders(),
                                    request.getParams(), request.getFiles(), true);
                        }
                    }
                    diskCache.saveDashboard();
                    updated++;
                }
                return updated;
            }
            default:
                return 0;
        }
    }

    @Override
    protected void onPostExecute(Integer updated) {
        callback.onUpdated(updated);
    }
}
