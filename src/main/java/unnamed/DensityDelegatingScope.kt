/*
 * Wraps an input node as a density scope that is also a continuation tracked in the node's lock
 * collection. Unit conversions use the node's current density. center gives half the space left
 * between the coordinator size and boundsSize. awaitWithDispatcher parks a fresh CancellableWaiter
 * in awaiter and records the phase. awaitWithTimeout launches a TimeoutWatcher job beside the
 * block and cancels it however the block ends.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.max

// Density calls are delegated to the owning node; resuming this continuation
// unregisters it from the node and forwards the result to the completion.
class DensityDelegatingScope(
    val density: InputHandlerNode,
    val continuation: CancellableWaiter,
) : DensityScope by density, CoroutineContinuation {

    /**
     * Example: at density 2, 10 px gives 5 dp.
     */
    override fun floatPxToDp(px: Float): Float = px / density.getDensity()

    override fun floatDpToPx(dp: Float): Float = density.getDensity() * dp

    /** The waiter suspended in [awaitWithDispatcher], if any. */
    var awaiter: CancellableWaiter? = null

    /** The phase passed to the last [awaitWithDispatcher] call. */
    var dispatcher = LoadPhase.Main

    override val context: CoroutineContextBase
        get() = DefaultModeMarker.Default

    /**
     * The scope is removed under the lock before the result is forwarded, so the node stops seeing
     * it first.
     */
    override fun resumeWith(result: Result<Any?>) {
        synchronized(density.lock) {
            density.lock.remove(this)
        }
        continuation.resumeWith(result)
    }

    val center: Long
        get() {
            val size = density.dpSizeToSize(
                Scopes.ownerOf(density).coordinator.size()
            )
            val bounds = density.boundsSize
            // boundsSize packs width in the high 32 bits and height in the low 32; width 100
            // against bound 60 gives 20, and a bound over the size clamps to 0.
            return PackedSizes.of(
                max(0f, SizeMath.width(size) - (bounds shr 32).toInt()) / 2f,
                max(0f, SizeMath.height(size) - (bounds and 0xffffffffL).toInt()) / 2f
            )
        }

    fun getCoordinator(): TouchConfiguration {
        return Scopes.ownerOf(density).coordinator
    }

    suspend fun awaitWithDispatcher(dispatcher: LoadPhase): Any? =
        suspendCoroutineUninterceptedOrReturn { cont ->
            val cancellable = CancellableWaiter(1, ContinuationIntercepts.intercepted(cont))
            cancellable.init()
            this.dispatcher = dispatcher
            awaiter = cancellable
            cancellable.await()
        }

    suspend fun <T> awaitWithTimeout(
        milliseconds: Long,
        block: suspend (DensityDelegatingScope) -> T
    ): T {
        // A zero or negative limit fails any current awaiter at once, yet the watcher still
        // launches and the block still runs.
        if (milliseconds <= 0L) {
            awaiter?.resumeWith(Result.failure(AwaitTimeoutException(milliseconds)))
        }

        val job = CoroutineLauncher.launch(
            density.coroutineScope(), null, null,
            TimeoutWatcher(milliseconds, this, null), 3
        )

        try {
            return block(this)
        } finally {
            job.cancel(CancelReason.Default)
        }
    }
}
