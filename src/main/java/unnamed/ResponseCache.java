package unnamed;

import android.util.LruCache;

/**
 * The proxy's responses kept in memory by key (the memory dashboard cache), least recently used
 * first out.
 */
public final class ResponseCache {
    public static final int MAX_ENTRIES = 200;

    public static final LruCache<String, CachedResponse> instance = new LruCache<>(MAX_ENTRIES);

    private ResponseCache() {
    }
}
