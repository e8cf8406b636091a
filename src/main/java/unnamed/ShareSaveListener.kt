package unnamed

import android.content.DialogInterface
import android.widget.Switch
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.launch

/**
 * The share dialog's save: when the switch differs from the story's sharing, the story is saved
 * with the new sharing; the list gets StoryUpdatedEvent or StoryUpdateFailedEvent.
 */
class ShareSaveListener(
    @JvmField val shareSwitch: Switch,
    @JvmField val wasShared: Boolean,
    @JvmField val activity: FragmentActivity,
    @JvmField val fragment: StoryboardFragment,
    @JvmField val story: DashboardStory,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val isShared = shareSwitch.isChecked
        dialog.dismiss()
        if (isShared == wasShared) {
            return
        }
        // Bit 2 keeps the story's name; only the sharing changes.
        val sharedStory = DashboardStory.copy(story, story.name, isShared, 2)
        val viewModel = fragment.getStoryboardViewModel()
        viewModel.applicationScope.launch {
            val result = viewModel.currentStoryState.execute(sharedStory) as CollectionsResult<*>
            val saved = result.result
            if (result.success && saved != null) {
                viewModel.storyChannel.emit(StoryUpdatedEvent(saved as DashboardStory))
            } else {
                viewModel.storyChannel.emit(StoryUpdateFailedEvent)
            }
        }
    }
}
