/*
 * Gives each Class its own cache entry, created lazily through ClassValue. Each new SoftCacheEntry
 * starts with a SoftReference to null, so the first lookup finds nothing cached.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.lang.ref.SoftReference;

public final class SoftClassCache extends ClassValue {
    @Override
    public final Object computeValue(Class type) {
        Intrinsics.checkNotNullParameter(type, "type");
        SoftCacheEntry entry = new SoftCacheEntry();
        entry.reference = new SoftReference(null);
        return entry;
    }
}
