/*
 * Runs SuspendTaskRunner.runOnScheduler with runner, scheduler and 1 as a coroutine body and
 * returns its result. invoke starts a fresh copy at label 0. A direct result is returned at once,
 * while a suspended call returns COROUTINE_SUSPENDED and its value comes back through the label 1
 * branch, which rethrows a failure or returns the value.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.ResultKt
import kotlin.coroutines.jvm.internal.SuspendLambda

class ResumeInvokeContinuation(
    completion: Continuation?,
    @JvmField val scheduler: Scheduler,
    @JvmField val runner: SuspendTaskRunner
) : SuspendLambda(2, completion), Function2 {
    @JvmField
    var label = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as CoroutineScope
        return (s(completion as Continuation, coroutineScope) as ResumeInvokeContinuation).invokeSuspend(Unit)
    }

    override fun s(completion: Continuation?, value: Any?): Continuation {
        val runner = this.runner
        // Copies both captured fields into a new instance so each run starts at label 0.
        return ResumeInvokeContinuation(completion, scheduler, runner)
    }

    // Label 0 starts the scheduler call; label 1 resumes with its result.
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
            label = 1
            outcome = SuspendTaskRunner.runOnScheduler(runner, scheduler, 1, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        return outcome
    }
}
