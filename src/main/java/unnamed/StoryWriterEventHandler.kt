/*
 * Turns item events from the story writer into activity updates: snapshots for a selected step,
 * toasts for failures and successes, reloading reordered steps, and refreshing the options menu
 * after adding a step.
 */
package unnamed

import android.widget.Toast
import com.garrinix.android.R
import com.garrinix.android.stories.ui.activity.StoryWriterActivity

class StoryWriterEventHandler internal constructor(
    private val activity: StoryWriterActivity,
) {
    operator fun invoke(event: ItemEvent) {
        when (event) {
            is StepSelected -> {
                // The second argument is true only for the step at position 0.
                val step = event.step
                (activity.dashboardFragment as StoryWriterFragment).captureSnapshot(step, event.position == 0)
            }
            EmptyPage -> Toast.makeText(activity, R.string.reorder_story_failed,
                Toast.LENGTH_SHORT).show()
            is OnStoryReordered -> activity.onStepsLoaded(
                event.reorderedStorySteps as List<GarrinixStoryStep>, -1)
            AddStepFailed -> {
                // The incomplete check follows whether the step list is empty, on both add
                // outcomes.
                activity.isIncompleteCheckEnabled = activity.isStepListEmpty()
                Toast.makeText(activity, "Adding step was not successful. Please try again later.",
                    Toast.LENGTH_SHORT).show()
                activity.invalidateOptionsMenu()
            }
            is AddStepSucceeded -> {
                activity.isIncompleteCheckEnabled = activity.isStepListEmpty()
                Toast.makeText(activity, "Adding step was successful",
                    Toast.LENGTH_SHORT).show()
                // Steps are reread from the story writer; a null list leaves the navigation bar as
                // it is.
                val storyWriterSteps = activity.storyWriter.steps as ArrayList<GarrinixStoryStep>?
                activity.steps = storyWriterSteps
                activity.steps?.let {
                    activity.updateNavigationBar(it)
                }
                activity.invalidateOptionsMenu()
            }
        }
    }
}
