/*
 * Loading the class sets a to 0 and requests WorkManager's prefixed "StorageNotLowTracker" tag,
 * failing if it is null.
 */
package unnamed;

import androidx.work.Logger;
import kotlin.jvm.internal.Intrinsics;

public abstract class StorageNotLowTrackerTag {

    public static final int a;

    static {
        a = 0;
        Intrinsics.checkNotNullExpressionValue(Logger.tagWithPrefix("StorageNotLowTracker"), "tagWithPrefix(\"StorageNotLowTracker\")");
    }

}
