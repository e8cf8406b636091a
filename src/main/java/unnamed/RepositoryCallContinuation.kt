/*
 * Sends Signal.DEFAULT through wrapper as a coroutine body and completes with Unit. invoke runs a
 * fresh copy from label 0. If send suspends, COROUTINE_SUSPENDED is returned, and the later resume
 * enters with label 1, which only rethrows a failed result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.ResultKt
import kotlin.coroutines.jvm.internal.SuspendLambda

class RepositoryCallContinuation(
    @JvmField val wrapper: FlowOperatorWrapper,
    completion: Continuation?
) : SuspendLambda(2, completion), Function2 {
    @JvmField
    var label = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as CoroutineScope
        return (s(completion as Continuation, coroutineScope) as RepositoryCallContinuation).invokeSuspend(Unit)
    }

    override fun s(completion: Continuation?, value: Any?): Continuation {
        // A new instance gets its own label at 0; the scope value is not kept.
        return RepositoryCallContinuation(wrapper, completion)
    }

    // Label 0 sends the signal; label 1 resumes after it completed.
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = label
        val unit = Unit
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            // Set before sending so a resume after suspension takes the label 1 branch.
            label = 1
            val sent = wrapper.send(Signal.DEFAULT, this)
            if (sent === suspended) {
                return suspended
            }
        }
        return unit
    }
}
