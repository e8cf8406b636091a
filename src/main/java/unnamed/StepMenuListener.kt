package unnamed

import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.EditText
import com.garrinix.android.R
import com.garrinix.android.stories.ui.activity.StoryStepNotesActivity
import com.garrinix.android.stories.ui.activity.StoryWriterActivity
import kotlinx.coroutines.launch

/**
 * The story writer's step menu: edit the step's notes, rename the step or delete it.
 */
class StepMenuListener(
    @JvmField val activity: StoryWriterActivity,
    @JvmField val stepId: String,
    @JvmField val step: GarrinixStoryStep,
) : PopupMenuItemListener {
    override fun onMenuItemClick(item: MenuItem) {
        when (item.itemId) {
            R.id.menu_step_notes -> {
                val position = activity.steps?.indexOfFirst { it.id == stepId } ?: -1
                val intent = Intent(activity, StoryStepNotesActivity::class.java)
                intent.putExtra("extra_story_step", step)
                intent.putExtra("extra_mode", StoryNotesMode.EDIT)
                intent.putExtra("extra_story_step_position", position)
                // The notes editor's result comes back with request code 503.
                activity.startActivityForResult(intent, 503)
            }
            R.id.menu_step_rename -> {
                val inputDialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_input_story_name, null)
                val inputEditText = inputDialogView.findViewById<EditText>(R.id.story_name_input_edittext)!!
                inputEditText.setText(step.name)
                val alert = UiHelpers.buildConfirmDialog(
                    activity,
                    activity.getString(R.string.rename_step),
                    inputDialogView,
                    RenameDialogClickListener(activity, Event(step), inputEditText),
                )
                UiHelpers.bindOkButtonState(alert.show(), inputEditText)
            }
            R.id.menu_step_delete -> {
                val viewModel = activity.storyViewModel
                viewModel.applicationScope.launch { ResultEventContinuation(viewModel, step.storyId, stepId)() }
            }
            else -> throw IllegalArgumentException("Unsupported menu action: $item")
        }
    }
}
