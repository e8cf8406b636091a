package unnamed;

/**
 * The key of a response the local proxy may keep in memory: the digest CacheKeys builds from the
 * request. The kind tells which request route built it.
 */
public final class CacheableNanoKey {
    public final String key;
    public final int kind;

    public CacheableNanoKey(String key, int kind) {
        this.key = key;
        this.kind = kind;
    }
}
