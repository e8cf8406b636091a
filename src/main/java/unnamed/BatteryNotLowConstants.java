/*
 * Holds a zero default constant, and its static initializer builds a prefixed work-manager log tag
 * and checks that it is non-null.
 */
package unnamed;

import androidx.work.Logger;
import kotlin.jvm.internal.Intrinsics;

public abstract class BatteryNotLowConstants {
    public static final int DEFAULT_VALUE = 0;

    static {
        String tag = Logger.tagWithPrefix("BatteryNotLowTracker");
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"BatteryNotLowTracker\")");
    }
}
