/*
 * Options value with no fields, shared through DEFAULT. hashCode builds the same fixed array of
 * false flags and nulls on each call, so every instance hashes alike. equals is true for the same
 * object, false for any non-DefaultOptions, and otherwise the result of AppLogger.sameValue on
 * fixed null pairs.
 */
package unnamed;

import java.util.Arrays;

public final class DefaultOptions implements Options {
    /**
     * Created once in the static initializer; since the class has no state, this instance stands
     * for every default.
     */
    public static final DefaultOptions DEFAULT;

    static {
        DefaultOptions defaultOptions = new DefaultOptions();
        DEFAULT = defaultOptions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultOptions)) {
            return false;
        }
        return AppLogger.sameValue(null, null) && AppLogger.sameValue(null, null) && AppLogger.sameValue(null, null) && AppLogger.sameValue(null, null) && AppLogger.sameValue(null, null);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(false), Boolean.valueOf(false), null, Boolean.valueOf(false), Boolean.valueOf(false), null, null, null, null});
    }
}
