/*
 * Produces into a channel while a connectivity callback is registered for the holder's network
 * request, and keeps the producer open until its channel closes. invoke builds a fresh instance
 * through create, which stores the channel scope in scope, and then runs it. Label 0 does the
 * setup, and label 1 is the only valid resume.
 */
package unnamed

import android.net.NetworkRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class NetworkCallbackCoroutine(
    @JvmField val holder: WorkConstraints,
    @JvmField val manager: LazyFactory,
    continuation: Continuation<Any?>?
) : BaseSuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    @JvmField
    var scope: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val channelScope = p1 as ChannelScope
        return (create(p2 as Continuation<Any?>, channelScope) as NetworkCallbackCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val coroutine = NetworkCallbackCoroutine(holder, manager, completion)
        coroutine.scope = value
        return coroutine
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val currentLabel = this.label
        // Label 1 is reached only when awaitClose suspended; its resume rethrows a failure or
        // finishes.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            val channelScope = this.scope as ChannelScope
            val request: NetworkRequest? = holder.networkRequestHolder.request
            if (request == null) {
                // Nothing to observe without a network request: close the channel right away
                val producer = channelScope as ChannelProducer
                producer.close(null)
                return Unit
            }
            // The watcher coroutine is launched in the same channel scope before the callback is
            // registered, and the callback holds that job and scope.
            val job = CoroutineBuilders.launch(channelScope, null, null, NetworkWatchCoroutine(manager, channelScope, null), 3)
            val networkCallback = ConstraintNetworkCallback(1, job, channelScope)
            WorkLogger.get()
            val level = PlatformVersion.value
            manager.connectivityManager.registerNetworkCallback(request, networkCallback)
            val unregister = IndexedLambda(8, manager, networkCallback)
            // Set before awaitClose so that a later resume takes the label 1 branch instead of
            // repeating registration.
            this.label = 1
            if (ProducerAwait.awaitClose(channelScope, unregister, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
