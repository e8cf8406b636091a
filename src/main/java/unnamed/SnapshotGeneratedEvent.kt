package unnamed

import android.net.Uri

/**
 * Posted when a snapshot of the dashboard page is saved: the file, the folder and name it was
 * saved under, and the story step it belongs to, if any.
 */
class SnapshotGeneratedEvent(
    @JvmField val uri: Uri?,
    @JvmField val directory: String?,
    @JvmField val filename: String?,
    @JvmField val stepId: String? = null,
)
