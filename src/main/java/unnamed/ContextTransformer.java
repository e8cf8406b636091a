package unnamed;

import android.content.Context;

public interface ContextTransformer extends CacheKey {
    /**
     * Implementations also serve as cache keys through CacheKey.
     */
    Resource transform(Context context, Resource resource, int i, int i2);
}
