/*
 * Holds a FLAGS constant equal to 0. The static initializer also builds a WorkManager logger tag
 * for "BrdcstRcvrCnstrntTrckr", checks that it is non-null, and discards it.
 */
package unnamed;

import androidx.work.Logger;
import kotlin.jvm.internal.Intrinsics;

public abstract class WorkConstants {
    public static final int FLAGS;

    static {
        FLAGS = 0;
        Intrinsics.checkNotNullExpressionValue(Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr"), "tagWithPrefix(\"BrdcstRcvrCnstrntTrckr\")");
    }
}
