/*
 * Wraps a two-argument block as a one-shot continuation. The first invokeSuspend moves label to 1
 * and returns what block yields for completion and this. The single allowed resume moves label to
 * 2 and passes its result through, and any later call throws.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class UnconfinedStartCoroutine(
    outerCompletion: Continuation<Any?>?,
    context: CoroutineContext?,
    @JvmField val block: Function2<Any?, Any?, Any?>,
    @JvmField val completion: Continuation<Any?>?
) : BaseContinuation(outerCompletion, context) {

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        val currentLabel = this.label
        var outcome = result
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            this.label = 2
            ResultUtils.throwOnFailure(outcome)
        } else {
            this.label = 1
            ResultUtils.throwOnFailure(outcome)
            val function = this.block
            outcome = function.invoke(completion, this)
        }
        return outcome
    }
}
