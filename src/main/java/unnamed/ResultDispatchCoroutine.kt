/*
 * Runs the block on the receiver, passing its result to onSuccess, cancellation to onCancelled and
 * any other throwable to onError.
 */
package unnamed

import java.util.concurrent.CancellationException

suspend fun <T> T.resultDispatch(block: suspend T.() -> Any?, function: ResultHandler) {
    try {
        val value: Any? = block()
        // A throw from onSuccess itself is routed the same way.
        try {
            function.onSuccess(value)
            return
        } catch (cause: CancellationException) {
            function.onCancelled()
        } catch (cause: Throwable) {
            function.onError(cause)
        }
    } catch(cause: CancellationException) {
        function.onCancelled()
    } catch(cause: Throwable) {
        function.onError(cause)
    }
}
