package unnamed;

/**
 * A deferred action chosen by kind, run later on the target with its argument. Kind 3: the cache
 * manager's clear action (target a CacheManagerFragment, argument the CacheDataType to clear).
 * Others add their kinds as cases.
 */
public final class PendingAction implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public PendingAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: {
                CacheManagerFragment fragment = (CacheManagerFragment) target;
                switch ((CacheDataType) argument) {
                    case MEMORY_DATA:
                        fragment.memoryCacheManager.clearAll();
                        fragment.onCacheCleared();
                        return;
                    default:
                        return;
                }
            }
            default:
                return;
        }
    }
}
