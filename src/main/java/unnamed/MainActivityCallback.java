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

    public MainActivityCallback(MainActivity mainActivity, String str, String str2, String str3) {
        this.activity = mainActivity;
        this.cacheKey = str;
        this.sessionUrl = str2;
        this.metaData = str3;
    }

    @Override
    public void run() {
        // Starts eviction for cacheKey with a fresh callback carrying the same values, so
        // onEvicted receives the outcome.
        this.activity.getDashboardCache().evictExpired(this.cacheKey, new MainActivityCallback(this.activity, this.cacheKey, this.sessionUrl, this.metaData));
    }

    @Override
    public void onResult(boolean z) {
        // Not evicted: all three caches are pointed at cacheKey before the transition is built.
        // Throws if either cache manager is uninitialized, or if sessionUrl or metaData is null.
        if (!z) {
            MediaCache mediaCache = this.activity.mediaCacheManager;
            if (mediaCache == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaCacheManager");
                throw null;
            }
            String str = this.cacheKey;
            mediaCache.cacheKey = str;
            MemoryDashboardCache memoryCache = this.activity.memoryCacheManager;
            if (memoryCache == null) {
                Intrinsics.throwUninitializedPropertyAccessException("memoryCacheManager");
                throw null;
            }
            memoryCache.sessionId = str;
            this.activity.getDashboardCache().dashboardKey = str;
            String sessionURL = this.sessionUrl;
            Intrinsics.checkNotNull(sessionURL);
            String customMetaData = this.metaData;
            Intrinsics.checkNotNull(customMetaData);
            FragmentTransaction transitionOp = this.activity.createDashboardTransition(sessionURL, R.id.main_container, str, customMetaData);
            // This transition removes the pending fragment before it is committed and the layout
            // is refreshed.
            this.activity.removePendingFragment(transitionOp);
            transitionOp.commit();
            this.activity.refreshLayout(true, true, false);
            return;
        }
        // Evicted: closes the activity only when the session is no longer active. Otherwise
        // nothing happens.
        if (z && !this.activity.getSessionState().isActive()) {
            this.activity.finish();
        }
    }
}
