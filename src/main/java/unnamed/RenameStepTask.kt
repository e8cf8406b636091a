package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the step under its new name; the story screens get OnStoryStepRenamed with the saved step
 * or StoryStepRenameFailed with the step as it was.
 */
class RenameStepTask(
    @JvmField val viewModel: StoryOpener,
    @JvmField val step: GarrinixStoryStep,
    @JvmField val newName: String,
    continuation: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val renamed = GarrinixStoryStep.`copy$default`(step, newName, null, 128)
        val result = viewModel.storyFlow.saveStep(renamed)
        val saved = result.result
        if (result.success && saved != null) {
            viewModel.storyChannel.emit(OnStoryStepRenamed(saved))
        } else {
            viewModel.storyChannel.emit(StoryStepRenameFailed(step))
        }
    }
}
