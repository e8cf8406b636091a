/*
 * Empties the whole cache held by cacheHolder whenever the system reports a configuration change,
 * low memory, or a memory trim at any level. Each callback locks on the holder, so a clear never
 * overlaps other code that synchronizes on the same holder.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class CacheTrimCallbacks implements ComponentCallbacks2 {
    public final CacheHolder cacheHolder;

    public CacheTrimCallbacks(CacheHolder cacheHolder) {
        this.cacheHolder = cacheHolder;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        synchronized (this.cacheHolder) {
            this.cacheHolder.cache.clear();
        }
    }

    @Override
    public final void onLowMemory() {
        synchronized (this.cacheHolder) {
            this.cacheHolder.cache.clear();
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        synchronized (this.cacheHolder) {
            this.cacheHolder.cache.clear();
        }
    }
}
