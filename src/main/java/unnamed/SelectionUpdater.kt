/*
 * Loads the steps for this id. A failure emits StoryStepsFailed, and a success with a non-null
 * list emits StoryStepsLoaded. A success with a null result emits nothing.
 */
package unnamed

class SelectionUpdater(private val viewModel : StoryOpener, private val id : String) {
    suspend operator fun invoke() {
        val steps = viewModel.storyRepository.loadStorySteps(id)
        val result = steps.first
        val stepsFlag = steps.second as Boolean
        if (!result.success) viewModel.storyChannel.emit(StoryStepsFailed)
        else (result.result as List<*>?)?.also {
            viewModel.storyChannel.emit(StoryStepsLoaded(id, it, stepsFlag))
        }
    }
}
