/*
 * Decides whether MainActivity should show a dashboard for a cache key or close. run asks the
 * dashboard cache to evict the key if it has expired and passes a callback that carries the same
 * four values. When nothing was evicted, onResult points the media, memory and dashboard caches at
 * the key, commits a dashboard fragment transaction into the main container and refreshes the
 * layout. When the entry was evicted and the session is no longer active, onResult finishes the
 * activity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentTransaction;

import com.garrinix.android.R;
import com.garrinix.android.main.ui.MainActivity;

public final class MainActivityCallback implements Runnable, ConfirmCallback {
    public final MainActivity activity;
    public final String cacheKey;
    public final String sessionUrl;
    public final String metaData;

    public MainActivityCallback(MainActivity activity, String cacheKey, String sessionUrl, String metaData) {
        this.activity = activity;
        this.cacheKey = cacheKey;
        this.sessionUrl = sessionUrl;
        this.metaData = metaData;
    }

    @Override
    public void run() {
        // The callback handed to evictExpired is a new instance with the same activity, key, URL
        // and metadata, so its onResult acts on the same key.
        this.activity.getDashboardCache().evictExpired(this.cacheKey, new MainActivityCallback(this.activity, this.cacheKey, this.sessionUrl, this.metaData));
    }

    @Override
    public void onResult(boolean evicted) {
        if (!evicted) {
            MediaCache mediaCache = this.activity.mediaCacheManager;
            if (mediaCache == null) {
                // mediaCacheManager is a late-initialized property; reading it before it is set
                // throws UninitializedPropertyAccessException, and the throw null that follows is
                // never reached.
                Intrinsics.throwUninitializedPropertyAccessException("mediaCacheManager");
                throw null;
            }
            String cacheKey = this.cacheKey;
            mediaCache.cacheKey = cacheKey;
            MemoryDashboardCache memoryCache = this.activity.memoryCacheManager;
            if (memoryCache == null) {
                Intrinsics.throwUninitializedPropertyAccessException("memoryCacheManager");
                throw null;
            }
            // All three caches receive the same cacheKey, so they refer to one session before the
            // fragment is created.
            memoryCache.sessionId = cacheKey;
            this.activity.getDashboardCache().dashboardKey = cacheKey;
            String sessionURL = this.sessionUrl;
            // sessionUrl and metaData may be null in the fields, but here both must be set, or
            // checkNotNull throws a NullPointerException.
            Intrinsics.checkNotNull(sessionURL);
            String customMetaData = this.metaData;
            Intrinsics.checkNotNull(customMetaData);
            FragmentTransaction transitionOp = this.activity.createDashboardTransition(sessionURL, R.id.main_container, cacheKey, customMetaData);
            // removePendingFragment receives the transaction before commit, so anything it adds to
            // that transaction goes into the same commit.
            this.activity.removePendingFragment(transitionOp);
            transitionOp.commit();
            this.activity.refreshLayout(true, true, false);
            return;
        }
        // An evicted entry with a still-active session does nothing here, so the activity stays
        // open.
        if (evicted && !this.activity.getSessionState().isActive()) {
            this.activity.finish();
        }
    }
}
