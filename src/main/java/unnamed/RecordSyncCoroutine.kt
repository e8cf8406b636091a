/*
 * Runs a suspendable task that sends a copy of a story step to the tracker client's
 * createStoryStepFromData and then emits the outcome on the component's story channel.
 * invokeSuspend is a state machine keyed by label: 0 starts the request, 1 takes the response
 * after a suspension, and 2 and 3 finish after the success or failure emit resumes. invoke always
 * builds a fresh instance through create before running it, so each launch has its own label. A
 * saved step goes out in OnStoryStepRenamed, and anything else sends StoryStepRenameFailed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import unnamed.GarrinixStoryStep as StoryStep

class RecordSyncCoroutine(
    val component: StoryOpener,
    val step: StoryStep,
    val key: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Set before each suspension point so that a resume enters the matching branch; any value
     * outside 0 to 3 throws.
     */
    var label = 0

    override operator fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        (create(scope, continuation) as RecordSyncCoroutine).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        RecordSyncCoroutine(component, step, key, completion as Continuation<Any?>)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val response: Any?
        // Resumes at the step recorded in label.
        when (label) {
            0 -> {
                // Rethrows a failure delivered on the first start before any work is done.
                result.getOrThrow()
                // The request is built from this copy, with key placed in notes.
                // The failure event still carries the original step.
                val updatedStep = StoryStep.`copy$default`(step, null, key, 16)
                // Set before the call so that, if it suspends, the response re-enters through
                // branch 1.
                label = 1
                val apiClient = component.analyticsTracker
                val request = StoryStepRequest(
                    updatedStep.bookmarkId,
                    updatedStep.dashboardId,
                    updatedStep.name,
                    updatedStep.collectionId,
                    updatedStep.notes
                )
                response = (suspend { apiClient.createStoryStepFromData(updatedStep.storyId, updatedStep.id, request) })
                    .startCoroutineUninterceptedOrReturn(this)
                // COROUTINE_SUSPENDED is passed up, and this method runs again with the response
                // once the call completes.
                if (response === suspended) return suspended
            }

            1 -> response = result.getOrThrow()
            // Both emits end the task, so on resume only a failure from emit is checked.
            2, 3 -> {
                result.getOrThrow()
                return Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        val responseResult = response as CollectionsResult<StoryStep?>
        val isSuccess = responseResult.success
        val storyChannel = component.storyChannel
        val savedStep = responseResult.result
        // A success flag with a null result is handled as a failure.
        if (isSuccess && savedStep != null) {
            val handleSuccess = OnStoryStepRenamed(savedStep as StoryStep)
            label = 2
            if ((suspend { storyChannel.emit(handleSuccess) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
        } else {
            val handleFailure = StoryStepRenameFailed(step)
            label = 3
            if ((suspend { storyChannel.emit(handleFailure) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
        }
        return Unit
    }
}
