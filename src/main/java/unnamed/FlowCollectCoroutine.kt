package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Calls the IDP API to set the enabled flag for tag. The call's result is not kept.
 */
class FlowCollectCoroutine(
    @JvmField val viewModel: IdpViewModel,
    @JvmField val tag: String,
    @JvmField val enabled: Boolean,
    continuation: Continuation<Any?>?
) : BaseSuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val launchScope = p1 as LaunchScope
        return (create(p2 as Continuation<Any?>, launchScope) as FlowCollectCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val tag = this.tag
        val enabled = this.enabled
        return FlowCollectCoroutine(viewModel, tag, enabled, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val currentLabel = this.label
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            // The API is resolved from its lazy provider inside the coroutine, so each run fetches
            // it on first use.
            val api = (viewModel.api as LazyProvider).get() as IdpApi
            this.label = 1
            val request = SetEnabledCoroutine(enabled, null)
            val callResult = api.execute(api.url, tag, request, this)
            // Any non-suspended result collapses to Unit. Only suspension affects control flow.
            if ((if (callResult !== suspended) Unit else callResult) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
