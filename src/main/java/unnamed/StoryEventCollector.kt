package unnamed

import android.widget.Toast
import com.garrinix.android.R

/**
 * The storyteller's handling of the story events: with the story's steps it shows the first one.
 */
class StoryEventCollector(@JvmField val fragment: StoryTellerFragment) : suspend (Any) -> Unit {
    override suspend fun invoke(event: Any) {
        when (event) {
            is StoryStepsLoaded -> {
                val viewModel = fragment.viewModel()
                viewModel.items.clear()
                viewModel.items.addAll(event.storySteps)
                viewModel.index = 0
                fragment.reloadCurrentStep(false)
                fragment.updateActivityState()
            }
            StoryStepLoadStarted -> fragment.setLoadingState(true)
            StoryStepsFailed -> {
                Toast.makeText(fragment.requireActivity(), R.string.story_steps_failed, Toast.LENGTH_SHORT).show()
                fragment.setLoadingState(false)
            }
        }
    }
}
