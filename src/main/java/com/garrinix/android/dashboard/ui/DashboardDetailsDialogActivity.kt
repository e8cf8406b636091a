/*
 * Shows a dashboard's details in a dialog-styled activity whose content fragment is built lazily
 * by TaskDispatcher and handed back on every createContentFragment call. onCreate logs and
 * finishes when the intent carries no extras. setToolbarImage fills the backdrop with a saved
 * snapshot of the dashboard, using the view model and SnapshotManager, and otherwise uses the
 * default image. API errors are ignored here.
 */
package com.garrinix.android.dashboard.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.garrinix.android.R
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import com.bumptech.glide.load.engine.DiskCacheStrategy
import unnamed.DashboardDetailsViewModel
import unnamed.FilterUtils
import unnamed.HiltBaseFragment
import unnamed.SnapshotManager
import unnamed.TaskDispatcher

@AndroidEntryPoint
open class DashboardDetailsDialogActivity : Hilt_DashboardDetailsDialogActivity() {

    @Inject
    lateinit var snapshotManager: SnapshotManager

    private val dialogViewModel: DashboardDetailsViewModel by viewModels()

    /**
     * Built once on first access, so every createContentFragment call returns the same fragment
     * instance.
     */
    private val content: HiltBaseFragment by lazy {
        TaskDispatcher(this, 12).invoke() as HiltBaseFragment
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The screen needs its intent parameters, so a missing bundle is logged as a non-fatal
        // exception rather than thrown, and the activity closes.
        if (intent.extras == null) {
            garrinixCrashlyticsManager.logException(IllegalArgumentException("DashboardDetailsDialogActivity didn't get any parameters!"))
            finish()
        }
    }

    final override fun createContentFragment(): HiltBaseFragment = content

    final override fun setToolbarImage(defaultImageId: Int, backdropView: ImageView) {
        val viewModel = dialogViewModel
        var imageFile: File? = null

        // runBlocking holds the calling thread until isSnapshotAvailable finishes, so the image
        // choice is known before this method returns.
        if (runBlocking { viewModel.isSnapshotAvailable() }) {
            // The file is looked up by space_uuid, with "" when that extra is absent, and by
            // dashboard_uuid; without a dashboard uuid no lookup happens and the default image is
            // used.
            val storyUUID = intent.getStringExtra("dashboard_uuid")
            if (storyUUID != null) {
                imageFile = snapshotManager.getSnapshotFile(
                    intent.getStringExtra("space_uuid") ?: "",
                    storyUUID
                )
            }
            if (imageFile != null) {
                // Both Glide caches are skipped, so the snapshot is read from the file on every
                // call; it is decoded at 400 by 300 dp converted to pixels, with the default image
                // shown while loading.
                val request = Glide.with(this).asDrawable()
                    .load(imageFile)
                    .placeholder(defaultImageId)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .override(FilterUtils.dpToPx(this, 400), FilterUtils.dpToPx(this, 300))
                request.centerCrop().into(backdropView)
                // Returning here stops the default image below from replacing the Glide target.
                return
            }
        }
        // Reached when no snapshot is available or no snapshot file is resolved.
        backdropView.setImageResource(defaultImageId)
    }

    /** The hint that the dashboard is the space's home dashboard now: shown or gone. */
    fun getDashboardInHomeLiveVisibility(): Int =
        findViewById<View>(R.id.dashboard_in_home_live)?.visibility ?: View.GONE

    /**
     * Does nothing when the layout has no dashboard_in_home_live view.
     */
    fun setDashboardInHomeLiveVisibility(visibility: Int) {
        findViewById<View>(R.id.dashboard_in_home_live)?.visibility = visibility
    }

    final override fun handleApiError(message: String?, code: Int, showDialog: Boolean) {
        // no-op
    }

    companion object {
        @JvmField
        val DIALOG_BACKGROUND_COLOR: Int = Color.parseColor("#2F2F32")
    }
}
