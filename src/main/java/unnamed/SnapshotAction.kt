package unnamed

import android.graphics.Bitmap
import android.net.Uri
import java.io.File

/**
 * What is done with a picture of the dashboard page. Kind 1 (annotate and share): the picture is
 * saved under the app's pictures as "<name>_<time>.png" (name: the dashboard's, else "dashboard")
 * and SnapshotGeneratedEvent tells the page fragment, which opens the sketch screen on it.
 */
class SnapshotAction(
    private val snapshotManager: SnapshotManager,
    private val spaceId: String,
    private val name: String?,
    private val kind: Int,
) : SnapshotCallback {
    override fun onSnapshot(bitmap: Bitmap) {
        when (kind) {
            1 -> {
                val directory = SnapshotManager.getExternalSnapshotDir(snapshotManager.application)
                directory.mkdirs()
                val base = if (name.isNullOrBlank()) "dashboard" else name.replace(Regex("[^A-Za-z0-9_-]"), "_")
                val filename = base + "_" + System.currentTimeMillis() + ".png"
                val file = File(directory, filename)
                SnapshotManager.saveBitmap(snapshotManager, bitmap, file, false)
                AppLog.debug("SnapshotAction", "Snapshot of space $spaceId saved as $filename")
                snapshotManager.appContainer.eventBus.post(SnapshotGeneratedEvent(Uri.fromFile(file), directory.path, filename))
            }
            else -> throw IllegalArgumentException("Unknown snapshot kind $kind")
        }
    }
}
