/*
 * Runs a block on a value produced for the current call and tracks the active call in a shared
 * AtomicReference. Each call swaps in its own holder and passes the previous holder's key to
 * CoroutineHelper.awaitJob before continuing.
 */
package unnamed

import kotlin.jvm.functions.Function1
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

internal suspend fun <T, R> CoroutineScope.latestValueCollector(
    latestSource: CallableBase,
    collectionState: AtomicReference<KeyValueHolder?>,
    processBlock: suspend (T) -> R,
): R {
    val ownerScope = CoroutineHelper.newOwner(this.coroutineContext)
    val newState = KeyValueHolder(
        ownerScope,
        (latestSource as Function1).invoke(this)
    )

    val previousState = collectionState.getAndSet(newState)
    previousState?.let { CoroutineHelper.awaitJob(it.key) }

    try {
        @Suppress("UNCHECKED_CAST") val latestValue = newState.value as T
        return processBlock(latestValue)
    } finally {
        // The compare-and-set clears the slot only while it still holds this call's holder; if a
        // later call has replaced it, the loop exits and leaves that holder in place.
        while (true) {
            val wasCleared = collectionState.compareAndSet(newState, null)
            if (wasCleared) {
                break
            }
            if (collectionState.get() !== newState) {
                break
            }
        }
    }
}
