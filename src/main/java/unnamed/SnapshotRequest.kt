package unnamed

import android.graphics.Bitmap

/**
 * What to do with a dashboard page's snapshot once SnapshotManager.captureView has it: kind 0
 * keeps it in the snapshot cache for the space and page (the dashboards' thumbnails), kind 1 saves
 * it as a picture to share or annotate and posts SnapshotGeneratedEvent.
 */
class SnapshotRequest(
    @JvmField val manager: SnapshotManager,
    @JvmField val spaceId: String,
    @JvmField val pageId: String?,
    @JvmField val kind: Int,
) : SnapshotCallback {
    override fun onSnapshot(bitmap: Bitmap) {
        // The tasks read their parameters as Bitmap[]: the array handed on keeps that type.
        val bitmaps: Array<Bitmap> = arrayOf(bitmap)
        when (kind) {
            0 -> BackgroundWorkTask(this, 1).execute(*bitmaps)
            1 -> SnapshotTask(this).execute(*bitmaps)
            else -> throw IllegalArgumentException("Unknown snapshot kind $kind")
        }
    }
}
