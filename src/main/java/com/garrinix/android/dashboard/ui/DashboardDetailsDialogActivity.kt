package com.garrinix.android.dashboard.ui

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import unnamed.BaseHiltFragment
import unnamed.DashboardDetailsViewModel
import unnamed.DiskCachePolicy
import unnamed.FilterUtils
import unnamed.ImageRequestBuilder
import unnamed.ScalePolicy
import unnamed.ScaleTransformation
import unnamed.SnapshotManager

@AndroidEntryPoint
open class DashboardDetailsDialogActivity : Hilt_DashboardDetailsDialogActivity() {

    @Inject
    lateinit var snapshotManager: SnapshotManager

    private val dialogViewModel: DashboardDetailsViewModel by viewModels()

    private val content: BaseHiltFragment by lazy {
        DashboardJsBridgeFragment()
    }

    /**
     * If the intent has no extras the error is recorded and finish() is called, but onCreate still
     * runs to its end; finishing only takes effect afterwards.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent.extras == null) {
            crashReporter.recordException(IllegalArgumentException("DashboardDetailsDialogActivity didn't get any parameters!"))
            finish()
        }
    }

    /**
     * Backed by the lazy property, so every call returns the same fragment instance.
     */
    final override fun createContentFragment(): BaseHiltFragment = content

    final override fun setToolbarImage(defaultImageId: Int, backdropView: ImageView) {
        val viewModel = dialogViewModel
        var imageFile: File? = null

        // runBlocking holds the calling thread until the availability check returns.
        if (runBlocking { viewModel.isSnapshotAvailable() }) {
            val storyUUID = intent.getStringExtra("dashboard_uuid")
            if (storyUUID != null) {
                imageFile = snapshotManager.getSnapshotFile(
                    snapshotManager.accountManager.userStore.activeUser().uuid,
                    storyUUID
                )
            }
            if (imageFile != null) {
                val requestManager = Glide.get(this).requestManagerRetriever.get(this)
                val context = requestManager.context
                val glide = requestManager.glide
                val request = ImageRequestBuilder(glide, requestManager, Drawable::class.java, context)
                    .load(imageFile)
                    .placeholder(defaultImageId)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCachePolicy.DEFAULT)
                    .override(FilterUtils.dpToPx(this, 400), FilterUtils.dpToPx(this, 300))
                request.transform(ScalePolicy.DEFAULT, ScaleTransformation(), true).into(backdropView)
            }
            return
        }
        // Reached only when no snapshot is available.
        backdropView.setImageResource(defaultImageId)
    }

    final override fun handleApiError(message: String?, code: Int, showDialog: Boolean) {
        // no-op
    }

    companion object {
        @JvmField
        val DIALOG_BACKGROUND_COLOR: Int = Color.parseColor("#2F2F32")
    }
}
