/*
 * whenStarted suspends until newCursor reaches STARTED and returns at once if it already has. The
 * finally block passes the ResumeCallback to registerListener on any exit. lazySoft wraps its
 * arguments in a SoftLazyProperty.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun ValueHolder2.whenStarted(){
    if (this.newCursor() >= LifecycleState.STARTED) {
        return
    }
    var observer: DispatchCallback? = null
    try {
        suspendCancellableCoroutine<Unit> {
            ResumeCallback(it).also{ observer = it;this.dispatchCallback(it) }
        }
    } finally{
        observer?.let(this::registerListener)
    }
}

fun lazySoft(initialValue:LazyProvider,initializer:ActionCallback2) = SoftLazyProperty(initialValue,initializer)
