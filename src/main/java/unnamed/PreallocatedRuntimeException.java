/*
 * Runtime exception with one shared preallocated instance. getInstance returns a fresh exception
 * when stack traces are enabled and the shared one otherwise. At class load, the shared instance's
 * stack trace is replaced with an empty one, so it records no call site.
 */
package unnamed;

public final class PreallocatedRuntimeException extends BaseRuntimeException {
    public static final PreallocatedRuntimeException PREALLOCATED = new PreallocatedRuntimeException();

    static {
        PREALLOCATED.setStackTrace(BaseRuntimeException.EMPTY_STACK_TRACE);
    }

    public PreallocatedRuntimeException() {
    }

    public PreallocatedRuntimeException(Throwable cause) {
        super(cause);
    }

    public static PreallocatedRuntimeException getInstance() {
        return BaseRuntimeException.STACK_TRACES_ENABLED ? new PreallocatedRuntimeException() : PREALLOCATED;
    }
}
