package unnamed;

/**
 * Which of the cache manager's stores a clear action empties.
 */
public enum CacheDataType {
    MEMORY_DATA
}
