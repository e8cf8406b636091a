package unnamed;

import com.bumptech.glide.disklrucache.DiskLruCache;

import java.io.File;
import java.io.IOException;

/**
 * A directory of cached responses (Base64 text) by cache key, least recently used first out once
 * the directory passes its size. The dashboard and media caches each keep one.
 */
public final class DiskCache {
    public static final int APP_VERSION = 1;
    public static final long MAX_SIZE_BYTES = 100L * 1024L * 1024L;

    public final DiskLruCache lruCache;

    public DiskCache(File directory) throws IOException {
        lruCache = DiskLruCache.open(directory, APP_VERSION, 1, MAX_SIZE_BYTES);
    }

    /**
     * Stores text under key, replacing what was there.
     */
    public void put(String key, String value) throws IOException {
        DiskLruCache.Editor editor = lruCache.edit(key);
        if (editor == null) {
            // Another edit of the same key is under way.
            return;
        }
        try {
            editor.set(0, value);
            editor.commit();
        } finally {
            editor.abortUnlessCommitted();
        }
    }

    /**
     * The text stored under key, or null.
     */
    public String get(String key) throws IOException {
        DiskLruCache.Value value = lruCache.get(key);
        return value == null ? null : value.getString(0);
    }
}
