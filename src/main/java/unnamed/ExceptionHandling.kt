/*
 * Runs the block with the given cause. If the block throws a different exception, the cause is
 * attached to it as suppressed before it is rethrown.
 */
package unnamed

suspend fun <T : ThrowingSuspendFunction> T.runWithExceptionHandling(
    block: suspend T.(Throwable?) -> Unit,
    cause: Throwable?
) {
    try {
        block(cause);
    }
    catch (e: Throwable) {
        if (cause != null && cause !== e) {
            e.addSuppressed(cause);
        }

        throw e;
    }
}
