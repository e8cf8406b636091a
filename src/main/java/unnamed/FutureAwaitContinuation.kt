/*
 * Awaits the future from futureProvider.start() without blocking. A future already done is read at
 * once. Otherwise a listener on a direct executor resumes the coroutine, and cancelling the
 * coroutine runs CancelAction for it.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.ExecutionException

class FutureAwaitContinuation(
    private val source: AwaitSource,
    private val futureProvider: FutureProvider,
    private val consumer: ResultConsumer,
) {
    suspend operator fun invoke(): Any? {
        ComposeEmptyKey.current()

        val s = futureProvider.start()
        if (s.isDone) {
            return try {
                FutureResults.getDone(s)
            } catch (e: ExecutionException) {
                // Rethrows the future's own failure instead of its wrapper.
                throw e.cause!!
            }
        }
        // not finished yet: resume once the future completes, cancel it with the coroutine
        return suspendCancellableCoroutine { continuation ->
            s.addListener(ListenerTask(14, s, continuation), DirectExecutor.INSTANCE)
            continuation.invokeOnCancellation(CancelAction(28, futureProvider, s))
        }
    }
}
