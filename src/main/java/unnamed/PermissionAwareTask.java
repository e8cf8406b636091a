/*
 * Gates background work on PermissionUtils.isGranted for the stored context. prefetchIfAllowed and
 * notifyListeners each run a PermissionCallback on the executor, built with 0 and 1 respectively,
 * but only when permission is granted. Otherwise they produce an already completed task instead of
 * scheduling anything. The ProviderFactory2 helper is built from the context and key at
 * construction.
 */
package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

public final class PermissionAwareTask implements TaskCallable, TaskListener {
    public final ProviderFactory2 requestHelper;
    public final Set listeners;
    public final Executor executor;
    public final LazyProvider provider;
    public final Context context;

    public PermissionAwareTask(Context context, String key, Set listeners, LazyProvider provider, Executor executor) {
        ProviderFactory2 helper = new ProviderFactory2(1, context, key);
        this.requestHelper = helper;
        this.listeners = listeners;
        this.executor = executor;
        this.provider = provider;
        this.context = context;
    }

    public final PendingTask prefetchIfAllowed() {
        if (!PermissionUtils.isGranted(this.context)) {
            return TaskResults.forResult("");
        }
        PermissionCallback callback = new PermissionCallback(this, 0);
        return TaskResults.call(this.executor, callback);
    }

    public final void notifyListeners() {
        // An empty listener set skips both the permission check and the executor.
        if (this.listeners.size() <= 0) {
            TaskResults.forResult(null);
        } else if (!PermissionUtils.isGranted(this.context)) {
            TaskResults.forResult(null);
        } else {
            PermissionCallback callback = new PermissionCallback(this, 1);
            TaskResults.call(this.executor, callback);
        }
    }
}
