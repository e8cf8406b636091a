package unnamed

import android.app.Application
import java.io.File

/**
 * The folder the dashboard snapshots are kept in.
 */
class SnapshotStorage(val application: Application, val logger: AppLogger) {
    val folder: File
        get() = File(application.filesDir, "snapshots")
}
