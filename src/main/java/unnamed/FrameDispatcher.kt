/*
 * A frame clock with two modes, chosen by constructor and stored in type. Mode 0 posts frame
 * callbacks to a Choreographer, or batches them on a shared holder when that holder drives the
 * same choreographer. Mode 1 suspends until a signal is set, then delegates to a wrapped
 * FrameClock. Each queued callback or waiter is passed to a CancellationHandler.
 */
package unnamed

import android.view.Choreographer
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

class FrameDispatcher : FrameClock {
    /**
     * 0 means dispatcher is a Choreographer and holder a ChoreographerHolder; 1 means dispatcher
     * is a FrameClock and holder a FrameSignal. runWithFrame casts on this value.
     */
    val type: Int
    val dispatcher: Any?
    val holder: Any?

    constructor(choreographer: Choreographer?, holder: ChoreographerHolder?) {
        this.type = 0
        this.dispatcher = choreographer
        this.holder = holder
    }

    constructor(dispatcher: FrameClock?) {
        this.type = 1
        this.dispatcher = dispatcher
        // Created here, so in mode 1 holder is never null for the FrameSignal cast.
        this.holder = FrameSignal(5, 0.toByte())
    }

    override suspend fun runWithFrame(block: (Long) -> Any?): Any? {
        if (type == 0) {
            // Without a constructor holder, the ChoreographerHolder stored in the coroutine
            // context under ContextInterceptor.Key is used, if there is one.
            var currentHolder = holder as ChoreographerHolder?
            if (currentHolder == null) {
                val key = ContextInterceptor.Key
                val context = coroutineContext
                currentHolder = context[key] as? ChoreographerHolder
            }
            val frameHolder = currentHolder
            return suspendCancellableCoroutine { cont ->
                val callback = ChoreographerCallback(cont, this@FrameDispatcher, block)
                if (frameHolder != null) {
                    // Batching applies only when the holder drives this same choreographer;
                    // otherwise the callback is posted directly.
                    if (frameHolder.choreographer == dispatcher) {
                        // Queue on the holder and schedule a single frame callback for all queued work
                        synchronized(frameHolder.lock) {
                            frameHolder.callbacks.add(callback)
                            // Only the first callback added while scheduled is false posts the
                            // holder's frame callback.
                            if (!frameHolder.scheduled) {
                                frameHolder.scheduled = true
                                frameHolder.choreographer.postFrameCallback(frameHolder.frameCallback)
                            }
                        }
                        cont.invokeOnCancellation(CancellationHandler(7, frameHolder, callback))
                        return@suspendCancellableCoroutine
                    }
                }
                (dispatcher as Choreographer).postFrameCallback(callback)
                cont.invokeOnCancellation(CancellationHandler(8, this@FrameDispatcher, callback))
            }
        }

        // Waits until the signal is open before delegating to the wrapped clock
        val signal = holder as FrameSignal
        // The flag is read under the lock; if it is already set, the wrapped clock runs without
        // suspending.
        val signalled = synchronized(signal.lock) {
            signal.signalled
        }
        if (!signalled) {
            suspendCancellableCoroutine<Unit> { cont ->
                synchronized(signal.lock) {
                    // The continuation is parked in waiters; nothing in this method resumes it.
                    signal.waiters.add(cont)
                }
                cont.invokeOnCancellation(CancellationHandler(29, signal, cont))
            }
        }

        return (dispatcher as FrameClock).runWithFrame(block)
    }
}
