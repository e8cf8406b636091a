/*
 * Computes a Boolean status by fetching a server state from a repository and then, depending on
 * the state's ordinal, running a network or permission check. invokeSuspend is a state machine
 * keyed by label: 0 fetches the state, 1 takes it after a suspension, and 2 and 3 return the
 * network or permission result when those checks resume. Ordinals 1 and 2 yield false without any
 * check, and any other unlisted ordinal throws NoWhenBranchMatchedException. Each provider is
 * resolved only when its branch runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class StatusCheckCoroutine(
    val services: StatusCheckViewModelParams,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * 0 means not started, 1 means awaiting the state, 2 means awaiting the network check, and 3
     * means awaiting the permission check.
     */
    var label: Int = 0

    override operator fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        (create(scope, continuation) as StatusCheckCoroutine).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        StatusCheckCoroutine(services, completion as Continuation<Any?>)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state: Any?
        // Resumes at the step recorded in label.
        when (label) {
            0 -> {
                result.getOrThrow()
                val serverRepository = (services.serverRepositoryProvider as kk1).get() as ServerRepository
                this.label = 1
                state = serverRepository.stateSource.fetchState(this)
                if (state === suspended) return suspended
            }

            1 -> state = result.getOrThrow()
            2 -> {
                // The resumed network check's isSuccess is the final answer, the same value branch
                // 0 of the state dispatch returns when the check completes without suspending.
                return (result.getOrThrow() as ResultMdm<Boolean?>).isSuccess
            }

            3 -> {
                return (result.getOrThrow() as ResultMdm<Boolean?>).isSuccess
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // For example, ordinal 3 sets label to 3 before the permission check, so a suspended check
        // later returns its result through branch 3 above.
        return when ((state as ServerState).ordinal) {
            0 -> {
                val networkCheck = (services.networkCheckProvider as W90).get() as NetworkCheck
                this.label = 2
                val networkResult = networkCheck.check(this)
                if (networkResult === suspended) return suspended
                (networkResult as ResultMdm<Boolean?>).isSuccess
            }

            1, 2 -> false
            3 -> {
                val permissionCheck = (services.permissionCheckProvider as W90).get() as PermissionCheck
                val context = services.context as Context
                this.label = 3
                val permissionResult: Any? = permissionCheck.check(context, this)
                if (permissionResult === suspended) return suspended
                (permissionResult as ResultMdm<Boolean?>).isSuccess
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
