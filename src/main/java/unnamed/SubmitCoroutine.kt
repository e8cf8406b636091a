@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class SubmitCoroutine(
    val gateway: AppFacade,
    val name: String,
    val enabled: Boolean,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    var label = 0

    override operator fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        (create(scope, continuation) as SubmitCoroutine).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SubmitCoroutine(gateway, name, enabled, completion as Continuation<Any?>)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // Resumes at the step recorded in label.
        when (label) {
            0 -> {
                result.getOrThrow()
                val api = (gateway.payload as Q90).get() as ApiService
                // Label 1 is set before send, so a suspended send resumes in branch 1 and then
                // finishes.
                label = 1
                if (api.send(
                        api.store,
                        name,
                        SettingsUpdateCoroutine(enabled, null),
                        this
                    ) === suspended
                )
                    return suspended
            }

            // A failed send rethrows here. Otherwise its value is discarded and the coroutine
            // completes with Unit.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
