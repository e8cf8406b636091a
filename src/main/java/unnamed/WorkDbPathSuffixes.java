/*
 * Holds the three SQLite companion-file suffixes: journal, shared memory and write-ahead log.
 */
package unnamed;

import androidx.work.Logger;
import kotlin.jvm.internal.Intrinsics;

public abstract class WorkDbPathSuffixes {
    public static final String[] SUFFIXES;

    static {
        Intrinsics.checkNotNullExpressionValue(Logger.tagWithPrefix("WrkDbPathHelper"), "tagWithPrefix(\"WrkDbPathHelper\")");
        SUFFIXES = new String[]{"-journal", "-shm", "-wal"};
    }
}
