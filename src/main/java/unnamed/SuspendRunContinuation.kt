/*
 * Runs fetchQuery on the RecordQueries held as the delegate's payload, as a coroutine body, and
 * returns the query result. invoke starts a fresh copy at label 0 through s. A direct result
 * returns at once, while a suspended query returns COROUTINE_SUSPENDED and the value arrives later
 * through the label 1 branch, which rethrows a failure first.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.ResultKt
import kotlin.coroutines.jvm.internal.SuspendLambda

class SuspendRunContinuation(
    @JvmField val delegate: SwitchableDelegate,
    completion: Continuation?
) : SuspendLambda(2, completion), Function2 {
    @JvmField
    var label = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as CoroutineScope
        return (s(completion as Continuation, coroutineScope) as SuspendRunContinuation).invokeSuspend(Unit)
    }

    override fun s(completion: Continuation?, value: Any?): Continuation {
        return SuspendRunContinuation(delegate, completion)
    }

    // Label 0 starts the query; label 1 resumes with its result.
    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultKt.throwOnFailure(outcome)
        } else {
            ResultKt.throwOnFailure(outcome)
            // Throws ClassCastException if the payload is another type.
            val queries = delegate.payload as RecordQueries
            label = 1
            outcome = queries.fetchQuery(this)
            if (outcome === suspended) {
                return suspended
            }
        }
        return outcome
    }
}
