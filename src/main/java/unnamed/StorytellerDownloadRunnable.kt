package unnamed

import android.os.Environment
import android.os.Handler
import com.garrinix.android.stories.ui.activity.StoryTellerActivity
import unnamed.StoryTellerFragment as StorytellerFragment

/**
 * Two-step runnable: step 0 snapshots the current story step and schedules step 1 for 450 ms
 * later; any other step clears isNavigationHidden.
 */
class StorytellerDownloadRunnable(
    val storyActivity: StoryTellerActivity,
    val step: Int
) : Runnable {
    override fun run() {
        when (step) {
            0 -> {
                // When navigation is not hidden, nothing is captured and step 1 is never posted,
                // so the flag stays as it is.
                if (storyActivity.isNavigationHidden) {
                    val fragment = storyActivity.dashboardFragment as StorytellerFragment
                    val activity = fragment.activity
                    val viewModel = fragment.viewModel()
                    // index is used as an index into items; the cast throws
                    // ClassCastException if that item is not a GarrinixStoryStep.
                    val dashboardItem = viewModel.items[viewModel.index]
                    val stepInfo = dashboardItem as GarrinixStoryStep
                    val webView = fragment.getWebView()
                    // True only at index 0; an existing snapshot file is handed to
                    // SnapshotTask only in that case.
                    val first = fragment.viewModel().index == 0
                    val container = storyActivity.garrinixAppContainer
                    // The step pictures are kept under the current space, as the step bar reads them.
                    val userId = storyActivity.currentSpaceId
                    val manager = container.snapshotManager
                    val snapshotFile = manager.getPageSnapshotFile(
                        userId,
                        stepInfo.storyId,
                        stepInfo.id
                    )
                    // An existing file is reused, and a missing one is captured from the webView;
                    // both paths need external storage mounted.
                    if (snapshotFile.exists()) {
                        if (first && Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                            // SnapshotTask reads its parameters as a File[].
                            SnapshotTask(manager, userId, stepInfo.storyId).execute(*arrayOf(snapshotFile))
                        }
                    } else if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                        SnapshotManager.captureView(
                            webView,
                            activity,
                            StepSnapshotSaver(
                                manager,
                                userId,
                                stepInfo.storyId,
                                stepInfo.id, first
                            )
                        )
                    }
                    // Step 1 clears the flag once the delay has passed.
                    Handler(storyActivity.mainLooper).postDelayed(
                        StorytellerDownloadRunnable(
                            storyActivity,
                            1
                        ), 450
                    )
                }
            }
            else -> storyActivity.isNavigationHidden = false
        }
    }
}
