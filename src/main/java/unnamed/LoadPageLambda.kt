/*
 * Runs pinSessionHandler.loadPage for one dashboard page as a coroutine body, written directly as
 * a SuspendLambda state machine. The file-level suppressions make that library-internal class
 * reachable. invoke builds a fresh instance and starts it. invokeSuspend makes the call in state 0
 * and returns the delivered result in state 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class LoadPageLambda(val owner: LoginViewModel, val request: DashboardInfo, val pageId: String, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 before the call and 1 once loadPage has started; any other value means resume came before
     * invoke.
     */
    var state = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // A new instance per start keeps state from carrying over between runs.
        return LoadPageLambda(owner, request, pageId, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as LoadPageLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(p1: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        var result: Any?
        when (state) {
            0 -> {
                p1.throwOnFailure()
                state = 1
                // Passing this as the continuation makes loadPage resume this object, which
                // re-enters invokeSuspend with state 1.
                result = owner.pinSessionHandler.loadPage(request, pageId, this)
                if (result === coroutineSuspended)
                    return coroutineSuspended
            }
            1 -> {
                p1.throwOnFailure()
                // After throwOnFailure, the result holds a value, and that value becomes the
                // coroutine's result.
                result = p1.getOrNull()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return result
    }
}
