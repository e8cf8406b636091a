/*
 * Shows a camera screen for taking an avatar photo. onCreate reads a CameraConfig from the "Camera
 * configuration" intent extra, or uses a 500x500 default. It applies the secure flag and theme
 * before inflating the layout, fits the camera view to the configured aspect ratio, and builds a
 * Preview use case whose resolution selector aims at the same size. Camera access is then
 * requested asynchronously, and the selectors reach a callback on the main executor along with the
 * saved state. Clicks, taps, insets and the picture bitmap are handled by helper listeners that
 * each receive this activity and an integer.
 */
package com.branerix.android.commonui.userdetails

import android.os.Bundle
import android.util.Size
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.IntentCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.garrinix.android.R
import unnamed.AvatarCameraClickListener
import unnamed.AvatarCameraBinding
import unnamed.CameraActionListener
import unnamed.CameraConfig
import unnamed.CameraSelectionTask
import unnamed.CameraState
import unnamed.CameraViewModel
import unnamed.DispatchingFunction2
import unnamed.InsetsListenerAdapter
import unnamed.LiveDataObserver
import unnamed.ThemeStyles
import unnamed.UiUtils
import unnamed.UserDetailsLayouts
import unnamed.ViewPadding
import unnamed.ViewTouchUtils

/**
 * Camera activity for taking a new avatar photo.
 *
 * @see CameraConfig
 */
class CUIAvatarCameraTakePhotoActivity : FragmentActivity() {

    lateinit var viewModel: CameraViewModel

    lateinit var binding: AvatarCameraBinding

    lateinit var configuration: CameraConfig

    /**
     * Index of the current camera selector; onSaveInstanceState writes it to the bundle under
     * "Current selector".
     */
    var selectorIndex = 0

    var captureUseCase: ImageCapture? = null

    var previewUseCase: Preview? = null

    var cameraReady = false

    /**
     * Requests camera access for the camera selectors and reports to [callback] on the main executor.
     */
    fun requestCameraAccess(callback: (List<CameraSelector>) -> Any?) {
        // The front camera comes before the back camera in the array handed to
        // CameraSelectionTask.
        val selectors = listOf(CameraSelector.DEFAULT_FRONT_CAMERA, CameraSelector.DEFAULT_BACK_CAMERA).toTypedArray()

        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The provider future completes asynchronously, and running the listener on mainExecutor
        // means the callback runs on the main thread.
        cameraProviderFuture.addListener(
            CameraSelectionTask(cameraProviderFuture, selectors, this, callback, 0),
            mainExecutor
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this)[CameraViewModel::class.java]

        // The attributes are changed and then assigned back to the window, because the window only
        // applies the crossfade rotation animation on reassignment.
        window?.attributes?.let { windowAttributes ->
            windowAttributes.rotationAnimation = WindowManager.LayoutParams.ROTATION_ANIMATION_CROSSFADE

            window?.attributes = windowAttributes
        }

        // When the extra is missing, the fallback asks for a 500x500 resolution, which gives the
        // camera view a 1:1 ratio below.
        configuration = IntentCompat.getParcelableExtra(intent, "Camera configuration", CameraConfig::class.java)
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

        // A lifecycle owner lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ViewPadding())

        // Match the camera view's aspect ratio to the configured resolution
        ConstraintSet()
            .apply {
                clone(binding.rootLayout)

                // The ratio string is "width:height", so a 640x480 resolution gives "640:480". The
                // set is cloned from rootLayout and applied back, which keeps every other
                // constraint.
                getConstraint(R.id.camera_with_progress_bar).layout.dimensionRatio =
                    this@CUIAvatarCameraTakePhotoActivity.configuration.resolution.width.toString() + ":" +
                        this@CUIAvatarCameraTakePhotoActivity.configuration.resolution.height

                applyTo(binding.rootLayout)
            }

        binding.rootLayout.setOnClickListener(AvatarCameraClickListener(this, 0))

        val previewBuilder = Preview.Builder()
        // The selector prefers a 4:3 ratio with automatic fallback. It picks the size closest to
        // the configured resolution, trying higher sizes before lower ones, and favours resolution
        // over capture rate.
        val resolutionSelector = ResolutionSelector.Builder()
            .setAspectRatioStrategy(AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY)
            .setResolutionStrategy(
                ResolutionStrategy(
                    Size(configuration.resolution.width, configuration.resolution.height),
                    ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER
                )
            )
            .setAllowedResolutionMode(ResolutionSelector.PREFER_HIGHER_RESOLUTION_OVER_CAPTURE_RATE)
            .build()
        previewBuilder.setResolutionSelector(resolutionSelector)
        previewUseCase = previewBuilder.build()

        // The saved state is passed along to the callback that receives the available selectors.
        requestCameraAccess(DispatchingFunction2(3, savedInstanceState, this))

        ViewTouchUtils.setOnTap(binding.cameraView.overlayView, baseContext, CameraActionListener(this, 3))

        binding.shutterButtons.shutterButton.setOnClickListener(AvatarCameraClickListener(this, 1))

        binding.shutterButtons.saveButton.setOnClickListener(AvatarCameraClickListener(this, 2))

        binding.imageView.setOnClickListener(AvatarCameraClickListener(this, 3))

        window.decorView.setOnApplyWindowInsetsListener(InsetsListenerAdapter(CameraActionListener(this, 1)))

        viewModel.pictureBitmap.observe(this, LiveDataObserver(CameraActionListener(this, 2), 0))

        binding.viewModel = viewModel
    }

    /**
     * Stores selectorIndex under "Current selector" next to the default saved state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("Current selector", selectorIndex)

        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()

        // A picture is cleared on stop only while the state is TAKING_PICTURE; any other state
        // keeps it.
        if (viewModel.cameraState.value == CameraState.TAKING_PICTURE) {
            viewModel.clearPicture()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        // Only gaining focus calls UiUtils.onWindowFocused; losing focus does nothing extra.
        if (hasFocus) {
            UiUtils.onWindowFocused(this)
        }
    }
}
