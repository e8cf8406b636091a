/*
 * Runs the clone as a state machine where label names the point a resume returns to. Label 0
 * starts, label 1 resumes with the clone result, and labels 2 or 3 resume after the success or
 * failure event was emitted. invoke always builds a fresh instance through create, which copies
 * only the opener and the story, so each launch starts at label 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Copies the story through the clone use case. It then sends either StoryClonedEvent or
 * StoryCloneFailedEvent on the opener's story channel.
 */
class ResultHandlingCoroutine(
    @JvmField val viewModel: StoryOpener,
    @JvmField val story: DashboardStory,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val launchScope = p1 as CoroutineScope
        return (create(launchScope, p2 as Continuation<Any?>) as ResultHandlingCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ResultHandlingCoroutine(viewModel, story, completion as Continuation<Any?>)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val currentLabel = this.label
        val opener = this.viewModel
        var outcome: Any? = result
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                if (currentLabel != 2 && currentLabel != 3) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // After either emit, the coroutine only rethrows a failure and ends.
                result.getOrThrow()
                return Unit
            }
            outcome = result.getOrThrow()
        } else {
            result.getOrThrow()
            // Set before the call so that a suspended clone resumes into the label 1 branch.
            this.label = 1
            val story = this.story
            outcome = (suspend { opener.cloneStoryUseCase.cloneStory(story) }).startCoroutineUninterceptedOrReturn(this)
            if (outcome === suspended) {
                return suspended
            }
        }
        // A resume at label 1 also arrives here, with outcome already unwrapped by getOrThrow.
        val openResult = outcome as CollectionsResult<*>
        val success = openResult.success
        val channel = opener.storyChannel
        // Both checks are needed: a success with a null result, like a failed result, sends
        // StoryCloneFailedEvent.
        if (success && openResult.result != null) {
            val cloneResult = openResult.result as StoryCloneResult
            val event = StoryClonedEvent(cloneResult)
            // Labels 2 and 3 only mark which emit was under way; both resume paths end the same
            // way.
            this.label = 2
            if ((suspend { channel.emit(event) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                return suspended
            }
        } else {
            val failed = StoryCloneFailedEvent
            this.label = 3
            if ((suspend { channel.emit(failed) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
