/*
 * Checks once, at class load, whether java.lang.ClassValue can be loaded and stores the answer as
 * 1 for yes or 0 for no.
 */
package unnamed;

import kotlin.ResultKt;
public abstract class ClassValueSupport {
    public static final int CLASS_VALUE_SUPPORTED;

    static {
        Object failure;
        try {
            failure = Class.forName("java.lang.ClassValue");
        } catch (Throwable th) {
            // Any Throwable from the lookup is wrapped as a failure value instead of being thrown,
            // so class loading never fails here.
            failure = ResultKt.createFailure(th);
        }
        if (!(failure instanceof ResultFailure)) {
            Class classValueClass = (Class) failure;
            failure = Boolean.TRUE;
        }
        Boolean fallback = Boolean.FALSE;
        Boolean supported = (Boolean) (failure instanceof ResultFailure ? fallback : failure);
        // A failure falls back to FALSE, giving 0; a loaded class gives TRUE, which becomes 1.
        CLASS_VALUE_SUPPORTED = supported.booleanValue() ? 1 : 0;
    }
}
