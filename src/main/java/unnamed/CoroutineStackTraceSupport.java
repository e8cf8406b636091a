/*
 * All the work happens when the class loads. It builds an artificial stack frame whose class name
 * joins "_COROUTINE." with the simple name of SelectClause2, taking the file name and line from
 * the top frame of a fresh exception. It then looks up two canonical class names, falling back to
 * fixed strings when a lookup fails.
 */
package unnamed;

import kotlin.ResultKt;
public abstract class CoroutineStackTraceSupport {

    public static final int FLAG;

    static {
        FLAG = 0;
        Throwable throwable = new Exception();
        String simpleName = SelectClause2.class.getSimpleName();
        StackTraceElement element = throwable.getStackTrace()[0];
        // artificial frame marking the coroutine boundary
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", element.getFileName(), element.getLineNumber());
        // class names resolved by reflection, with fixed names when that fails
        Object canonicalName;
        try {
            canonicalName = Continuation.class.getCanonicalName();
        } catch (Throwable throwable1) {
            canonicalName = ResultKt.createFailure(throwable1);
        }
        // A non-null exceptionOrNull means the lookup produced a createFailure wrapper, so the
        // literal is used instead.
        String baseContinuationName = (String) (NullCheck.exceptionOrNull(canonicalName) != null
                ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
                : canonicalName);
        Object q;
        try {
            q = CoroutineStackTraceSupport.class.getCanonicalName();
        } catch (Throwable throwable1) {
            q = ResultKt.createFailure(throwable1);
        }
        String stackTraceRecoveryName = (String) (NullCheck.exceptionOrNull(q) != null
                ? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
                : q);
    }
}
