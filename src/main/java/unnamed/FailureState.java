/*
 * Outcome that carries a required non-null Throwable and passes Integer.MAX_VALUE to the Outcome
 * constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FailureState extends Outcome {
    public final Throwable failure;

    public FailureState(Throwable finalException) {
        super(Integer.MAX_VALUE);
        Intrinsics.checkNotNullParameter(finalException, "finalException");
        failure = finalException;
    }
}
