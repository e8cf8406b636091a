package unnamed

import android.os.Environment
import android.os.Handler
import com.garrinix.android.BaseApplication
import com.garrinix.android.stories.ui.activity.StoryTellerActivity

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
                    val viewModel = fragment.storyViewModel
                    // retryCount is used as an index into items; the cast throws
                    // ClassCastException if that item is not a GarrinixStoryStep.
                    val dashboardItem = viewModel.items[viewModel.retryCount]
                    val stepInfo = dashboardItem as GarrinixStoryStep
                    val webView = fragment.webView
                    // True only at retryCount 0; an existing snapshot file is handed to
                    // SnapshotTask only in that case.
                    val first = fragment.storyViewModel.retryCount == 0
                    val application = BaseApplication.instance
                    val entryPoint: AppComponent =
                        EntryPointLookup.get(AppComponent::class.java, AppContextHolder.get())
                    val container = entryPoint.garrinixAppContainer
                    val userId = container.componentHolder.get().userId
                    val manager = container.snapshotManager
                    val snapshotFile = manager.getPageSnapshotFile(
                        manager.callback.componentHolder.get().userId,
                        stepInfo.storyId,
                        stepInfo.id
                    )
                    // An existing file is reused, and a missing one is captured from the webView;
                    // both paths need external storage mounted.
                    if (snapshotFile.exists()) {
                        if (first && Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                            SnapshotTask(manager, userId, stepInfo.storyId).execute(snapshotFile)
                        }
                    } else if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                        SnapshotManager.captureView(
                            webView,
                            activity,
                            InteractionPool(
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
