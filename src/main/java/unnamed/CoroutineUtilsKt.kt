/*
 * Turns a callback-style Call into a cancellable suspension, and lets an exception be rethrown
 * only after the coroutine has suspended. Both Call functions install their cancellation handler
 * before registering the task that resumes the continuation.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun Call.suspendWithCancellable(): Any? =
    suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation(CallCancellationHandler(this, 0))
        // Cancellation is hooked up before register is called, so the handler is already in place
        // by the time the task can fire.
        register(ResumeTask(continuation, 1))
    }

suspend fun Call.suspendWithResume(): Any? =
    suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation(CallCancellationHandler(this, 1))
        register(ResponseResumeTask(continuation))
    }

// Suspends, then rethrows this exception from a dispatched task instead of directly
suspend fun Throwable.suspendAndThrow(): Nothing {
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        Dispatchers.Default.dispatch(
                continuation.context,
                Runnable {
                    continuation.intercepted().resumeWithException(this)
                }
        )
        // Returning COROUTINE_SUSPENDED keeps the caller suspended, so the exception surfaces only
        // when the dispatched Runnable resumes the intercepted continuation.
        COROUTINE_SUSPENDED
    }
}
