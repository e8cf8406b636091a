/*
 * Resumes a continuation with the success value or exception held in a waiter's state, optionally
 * wrapping the resume in the context's thread elements.
 */
package unnamed

internal inline fun a(state: Int): Boolean = state == 1 || state == 2

internal fun <T> CancellableWaiter.resume(
    continuation: Continuation2<T>,
    updateThreadContext: Boolean
) {
    val state = CancellableWaiter.stateUpdater.get(this)
    val exception = exceptionOf(state)
    val result = if (exception != null) ResultUtils.failureOf(exception) else resultOf<T>(state)
    if (updateThreadContext) {
        // Throws ClassCastException if thread-context handling is requested for another
        // continuation type.
        val cancellable = continuation as DispatchedContinuation<T>
        val abstractCont = cancellable.b0
        val context: CoroutineContext2 = abstractCont.getContext()
        val oldValue = ThreadContextUtils.updateThreadContext(context, cancellable.d0)
        // Prepares completion only when thread elements were actually installed.
        val updated = if (oldValue !== ThreadContextUtils.noThreadElements)
            UndispatchedUtils.prepareCompletion(abstractCont, context, oldValue)
        else null
        try {
            abstractCont.resumeWith(result)
        } finally {
            // Restores the thread context only when no completion was prepared or it has already
            // completed.
            if (updated == null || updated.isCompleted()) {
                ThreadContextUtils.restoreThreadContext(context, oldValue)
            }
        }
    } else {
        continuation.resumeWith(result)
    }
}
