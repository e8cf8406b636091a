/*
 * Cancellation exception tied to a coroutine Job. It is compared by message, job and cause, and it
 * is built without a stack trace.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {
    /**
     * The field is transient, so the job is left out when the exception is serialized.
     */
    public final transient Job job;

    public JobCancellationException(String message, Throwable cause, Job job) {
        super(message);
        this.job = job;
        // initCause can be called only once, so a null cause is not passed and the cause stays
        // unset.
        if (cause != null) {
            initCause(cause);
        }
    }

    @Override
    public final Throwable fillInStackTrace() {
        // An empty trace skips the cost of capturing stack frames.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        return (other instanceof JobCancellationException) && Intrinsics.areEqual(((JobCancellationException) other).getMessage(), getMessage()) && Intrinsics.areEqual(((JobCancellationException) other).job, this.job) && Intrinsics.areEqual(((JobCancellationException) other).getCause(), getCause());
    }

    @Override
    public final int hashCode() {
        String message = getMessage();
        // The message must be non-null here or checkNotNull throws, and job must also be non-null.
        Intrinsics.checkNotNull(message);
        int result2 = (message.hashCode() * 31) + this.job.hashCode();
        Throwable cause = getCause();
        return (result2 * 31) + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return super.toString() + "; job=" + this.job;
    }
}
