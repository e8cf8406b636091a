package unnamed

import android.content.DialogInterface
import com.garrinix.android.stories.ui.activity.StoryStepNotesActivity

/**
 * The notes screen's answer to "save your changes?": kind 0 saves the notes, kind 1 leaves the
 * screen without them.
 */
class SaveChangesListener(
    @JvmField val activity: StoryStepNotesActivity,
    @JvmField val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> activity.saveNotes()
            else -> activity.finish()
        }
    }
}
