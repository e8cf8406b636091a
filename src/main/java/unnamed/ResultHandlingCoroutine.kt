package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Opens the story through the repository. It then sends either StoryOpenEvent or StoryOpenFailed
 * on the opener's story channel.
 */
class ResultHandlingCoroutine(
    @JvmField val viewModel: StoryOpener,
    @JvmField val story: DashboardStory,
    continuation: Continuation<Any?>?
) : BaseSuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val launchScope = p1 as LaunchScope
        return (create(p2 as Continuation<Any?>, launchScope) as ResultHandlingCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return ResultHandlingCoroutine(viewModel, story, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val currentLabel = this.label
        val opener = this.viewModel
        var outcome = result
        // Labels 2 and 3 are resumes after a send. Nothing is left to do except rethrow a failure.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                if (currentLabel != 2 && currentLabel != 3) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ResultUtils.throwOnFailure(outcome)
                return Unit
            }
            ResultUtils.throwOnFailure(outcome)
        } else {
            ResultUtils.throwOnFailure(outcome)
            this.label = 1
            val story = this.story
            outcome = opener.storyRepository.openStoryResult(story, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        val openResult = outcome as CollectionsResult
        val success = openResult.success
        val channel = opener.storyChannel
        // A success with a null value is treated as a failure.
        if (success && openResult.value != null) {
            val loadedStory = openResult.value as DashboardStory
            val event = StoryOpenEvent(loadedStory)
            // Each send site gets its own label, though both resume the same way.
            this.label = 2
            if (channel.send(event, this) === suspended) {
                return suspended
            }
        } else {
            val failed = StoryOpenFailed.INSTANCE
            this.label = 3
            if (channel.send(failed, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
