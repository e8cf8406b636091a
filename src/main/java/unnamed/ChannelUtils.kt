/*
 * Lets a producer coroutine stay suspended until its channel closes and then run cleanup.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal val emptyStackTrace = arrayOf<StackTraceElement>()

/**
 * Suspends until this producer's channel is closed, then runs [block].
 */
suspend fun <E> ProducerScope<E>.awaitClose(block: () -> Unit = {}) {
    // Only the producer's own Job may call this; from any other coroutine context it throws at
    // once.
    if (kotlin.coroutines.coroutineContext[Job] !== this) {
        throw IllegalStateException(
                "awaitClose() can only be invoked from the producer context")
    }
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            invokeOnClose { continuation.resume(Unit) }
        }
    } finally {
        // This runs on a normal close and also when the waiting coroutine is cancelled, so cleanup
        // happens either way.
        block()
    }
}
