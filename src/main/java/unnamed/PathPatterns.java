/*
 * Reports whether segment 3 is exactly "?" and segment 2 contains a slash. An array shorter than
 * four throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PathPatterns {
    public static boolean isWildcardPath(String[] pathSegments) {
        return Intrinsics.areEqual(pathSegments[3], "?") && StringsKt.contains(pathSegments[2], "/", false);
    }
}
