package com.branerix.android.commonui.userdetails

import android.os.Bundle
import android.util.Size
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import unnamed.AU
import unnamed.ActivityClickListener
import unnamed.AvatarCameraBinding
import unnamed.CameraActionListener
import unnamed.CameraConfig
import unnamed.CameraSelectionTask
import unnamed.CameraState
import unnamed.CameraViewModel
import unnamed.Ht1
import unnamed.InsetsListenerAdapter
import unnamed.IntentUtils
import unnamed.It1
import unnamed.JG0
import unnamed.MG0
import unnamed.ObserverAdapter
import unnamed.SavedStateCallback
import unnamed.ThemeStyles
import unnamed.UiUtils
import unnamed.UnaryFunction
import unnamed.UserDetailsLayouts
import unnamed.ViewClickUtils
import unnamed.ViewIds
import unnamed.ViewPadding
import unnamed.ViewTouchUtils
import unnamed.YT0
import unnamed.bH0
import unnamed.bh2
import unnamed.i12
import unnamed.ic2

/**
 * Camera activity for taking a new avatar photo.
 *
 * @see CameraConfig
 */
class CUIAvatarCameraTakePhotoActivity : FragmentActivity() {

    lateinit var viewModel: CameraViewModel

    lateinit var binding: AvatarCameraBinding

    lateinit var configuration: CameraConfig

    var selectorIndex = 0

    var captureUseCase: YT0? = null

    var previewUseCase: MG0? = null

    var cameraReady = false

    /**
     * Requests camera access for the camera selectors and reports to [callback] on the main executor.
     */
    fun requestCameraAccess(callback: UnaryFunction) {
        val selectors = listOf(AU.b, AU.c).toTypedArray()

        val cameraProviderFuture = ic2.c(this)
        // The listener runs on the main executor, so the callback can touch views directly.
        cameraProviderFuture.addListener(
            CameraSelectionTask(cameraProviderFuture, selectors, this, callback, 0),
            mainExecutor
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so edge-to-edge is in effect before any content is set.
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this)[CameraViewModel::class.java]

        window?.attributes?.let { windowAttributes ->
            windowAttributes.rotationAnimation = WindowManager.LayoutParams.ROTATION_ANIMATION_CROSSFADE

            // The attributes are assigned back so the window applies the changed rotation
            // animation.
            window?.attributes = windowAttributes
        }

        // Without the extra, a 500 x 500 SohoXi configuration with both flags set is used.
        configuration = IntentUtils.getParcelableExtra(intent, "Camera configuration", CameraConfig::class.java)
            ?: CameraConfig(
                Size(500, 500),
                ThemeStyles.SohoXi,
                ThemeStyles.SohoXi,
                true,
                true
            )

        // Make sure the secure flag is toggled before inflating layout
        if (configuration.secure) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        // Apply the configured theme for the camera view
        setTheme(configuration.themeRes)

        val layout = UserDetailsLayouts.cui_avatar_camera_take_photo_activity

        binding = DataBindingUtil.setContentView(this, layout)

        binding.lifecycleOwner = this

        i12.l(binding.root, ViewPadding())

        // Match the camera view's aspect ratio to the configured resolution
        ConstraintSet()
            .apply {
                clone(binding.cameraLayout)

                // Gives a ratio string such as "500:500" for the default resolution, so the
                // preview keeps the photo's shape.
                getConstraint(ViewIds.camera_with_progress_bar).layout.dimensionRatio =
                    this@CUIAvatarCameraTakePhotoActivity.configuration.resolution.width.toString() + ":" +
                        this@CUIAvatarCameraTakePhotoActivity.configuration.resolution.height

                applyTo(binding.cameraLayout)
            }

        binding.cameraLayout.setOnClickListener(ActivityClickListener(this, 0))

        val previewBuilder = JG0(0)
        val resolutionSelector = Ht1(
            bh2.Y,
            It1(Size(configuration.resolution.width, configuration.resolution.height)),
            1
        )
        previewBuilder.Y.p(bH0.v, resolutionSelector)
        previewUseCase = previewBuilder.a()

        // The saved state is passed on so a recreated activity can restore its previous camera
        // state.
        requestCameraAccess(SavedStateCallback(3, savedInstanceState, this))

        ViewTouchUtils.setOnTap(binding.cameraPreview.tapToFocusView, baseContext, CameraActionListener(this, 3))

        ViewClickUtils.setOnClick(binding.cameraControls.cameraShutter, ActivityClickListener(this, 1))

        ViewClickUtils.setOnClick(binding.cameraControls.saveImage, ActivityClickListener(this, 2))

        ViewClickUtils.setOnClick(binding.closeButton, ActivityClickListener(this, 3))

        window.decorView.setOnApplyWindowInsetsListener(InsetsListenerAdapter(CameraActionListener(this, 1)))

        viewModel.photoData.observe(this, ObserverAdapter(CameraActionListener(this, 2), 0))

        binding.viewModel = viewModel
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved before super so the current selector survives recreation and can be read back from
        // the saved state.
        outState.putInt("Current selector", selectorIndex)

        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()

        // A picture still being taken when the activity stops is cleared rather than left
        // half-finished.
        if (viewModel.state.value == CameraState.TAKING_PICTURE) {
            viewModel.clearPicture()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        if (hasFocus) {
            UiUtils.onWindowFocused(this)
        }
    }
}
