package unnamed

import android.graphics.Bitmap
import android.os.AsyncTask
import android.os.Environment
import java.io.File

/**
 * Takes the picture SnapshotManager.captureView made of a story step's web view and keeps it as
 * the step's thumbnail (SnapshotManager.getPageSnapshotFile(spaceId, storyId, stepId), which the
 * step bar shows). With saveAsStoryThumbnail (the story's first step) the picture is also copied
 * as the story's thumbnail in the story list (SnapshotTask). StepSnapshotSavedEvent(stepId) goes
 * out on the app bus once the file is written.
 */
class StepSnapshotSaver(
    @JvmField val manager: SnapshotManager,
    @JvmField val spaceId: String?,
    @JvmField val storyId: String?,
    @JvmField val stepId: String?,
    @JvmField val saveAsStoryThumbnail: Boolean,
) : SnapshotCallback {
    override fun onSnapshot(bitmap: Bitmap) {
        StepSnapshotTask(this).execute(bitmap)
    }

    /** Writes the file off the main thread and tells the story screens on it. */
    class StepSnapshotTask(private val saver: StepSnapshotSaver) : AsyncTask<Bitmap, Void, File>() {
        override fun doInBackground(vararg bitmaps: Bitmap): File {
            val file = saver.manager.getPageSnapshotFile(saver.spaceId, saver.storyId, saver.stepId)
            SnapshotManager.saveBitmap(saver.manager, bitmaps[0], file, true)
            return file
        }

        override fun onPostExecute(file: File) {
            if (saver.saveAsStoryThumbnail && Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                // SnapshotTask reads its parameters as a File[].
                SnapshotTask(saver.manager, saver.spaceId, saver.storyId).execute(*arrayOf(file))
            }
            saver.manager.appContainer.eventBus.post(StepSnapshotSavedEvent(saver.stepId))
        }
    }
}
