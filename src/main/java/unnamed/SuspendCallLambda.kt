/*
 * Runs the owner's logoutUseCase through UseCaseExecutor.execute as a coroutine body, written as a
 * SuspendLambda state machine reached through the file-level suppressions. The call's result is
 * discarded. The body completes with Unit whether execute returns directly or resumes later.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class SuspendCallLambda(val owner: ServerSetupPresenter, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 before execute is called and 1 afterwards; any other value means resume came before
     * invoke.
     */
    var state = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SuspendCallLambda(owner, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as SuspendCallLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(p1: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                p1.throwOnFailure()
                state = 1
                // Passing this as the continuation makes a suspension resume here with state 1;
                // null and 3 are passed through unchanged.
                if (UseCaseExecutor.execute(owner.logoutUseCase, null, this, 3) === coroutineSuspended)
                    return coroutineSuspended
            }
            // On resumption only a failure matters, and it is rethrown.
            1 -> p1.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
