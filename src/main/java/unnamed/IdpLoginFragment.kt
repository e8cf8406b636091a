/*
 * Shows a camera preview in a square frame and binds preview, image analysis and still capture to
 * the fragment's lifecycle. onCreateView builds the views and, when the displayCamera argument is
 * true, waits for the camera provider and then runs startCamera on the main executor. startCamera
 * relies on the preview view, frame and scan button that onCreateView sets up. It is also the only
 * place that gives the scan button a click handler, and it adds a bracket overlay. An event bus
 * event turns the scan button on.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import com.garrinix.android.R
import com.garrinix.android.views.GarrinixSquareFrameLayout
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.greenrobot.eventbus.Subscribe

class IdpLoginFragment : HiltBaseFragment() {
    lateinit var mCameraRootLayout: GarrinixSquareFrameLayout
    lateinit var mPreviewView: PreviewView
    lateinit var mIdpScanButton: Button

    @JvmField
    val cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_idp_login, container, false)
        val context = requireContext()
        mPreviewView = PreviewView(context)
        // -1 is MATCH_PARENT for both dimensions, so the preview fills the square frame.
        mPreviewView.layoutParams = FrameLayout.LayoutParams(-1, -1)
        mIdpScanButton = view.findViewById<Button>(R.id.idpScanButton)
        val rootLayout: ViewGroup = view.findViewById<LinearLayout>(R.id.idp_root_layout)
        val layoutContext = requireContext()
        val dimension = MatchType.MATCH_WIDTH
        val layout = GarrinixSquareFrameLayout(layoutContext, 0)
        layout.matchType = dimension
        mCameraRootLayout = layout
        layout.addView(mPreviewView)
        // Inserted at index 0, ahead of the children already in the inflated root layout.
        rootLayout.addView(mCameraRootLayout, 0)
        val args = arguments
        // If the key is present but false, no camera starts; if the key is absent, only an error
        // is logged and the view is still returned.
        if (args != null && args.containsKey("displayCamera")) {
            if (args.getBoolean("displayCamera")) {
                val future = ProcessCameraProvider.getInstance(requireActivity())
                // The camera starts on the main executor once the provider future completes.
                future.addListener({ startCamera(future.get()) }, requireContext().mainExecutor)
            }
        } else {
            AppLog.error("LF0", "Expected argument for displayCamera of type boolean.")
        }
        view.findViewById<Button>(R.id.idpCloseButton).setOnClickListener(ClickDispatcher2(this, 19))
        return view
    }

    @Subscribe
    fun onScanButtonEnabledEvent(event: ScanButtonEnabledEvent) {
        // Requires onCreateView to have run first, because the button is lateinit and would
        // otherwise throw.
        mIdpScanButton.isEnabled = true
    }

    fun startCamera(cameraProvider: ProcessCameraProvider) {
        val preview = Preview.Builder().build()
        // Back cameras (lens facing 1) are preferred. A selector without a lens filter falls back
        // to every available camera.
        var selector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
        var cameras: List<*> = selector.filter(cameraProvider.availableCameraInfos)
        if (cameras.isEmpty()) {
            // Fall back to any available camera
            selector = CameraSelector.Builder().build()
            cameras = selector.filter(cameraProvider.availableCameraInfos)
        }
        // When no camera is found at all and the fragment is attached, the back stack is popped
        // instead of binding; if it is detached, the activity check below ends the call.
        if (cameras.isEmpty() && activity != null) {
            requireActivity().supportFragmentManager.popBackStack()
            return
        }
        val analysisBuilder = ImageAnalysis.Builder()
        // KEEP_ONLY_LATEST drops older frames, so the analyzer only ever sees the newest one.
        val mode: Int = ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST
        // The backpressure mode is set before the analysis use case is built.
        analysisBuilder.setBackpressureStrategy(mode)
        val imageAnalysis = analysisBuilder.build()
        val captureBuilder = ImageCapture.Builder()
        if (activity == null) {
            AppLog.error("LF0", "Activity is not valid")
            return
        }
        if (requireActivity().windowManager == null) {
            AppLog.error("LF0", "Window Manager is not valid.")
            return
        }
        // Capture is targeted at the display rotation read at bind time.
        val rotation = requireActivity().windowManager.defaultDisplay.rotation
        captureBuilder.setTargetRotation(rotation)
        val imageCapture = captureBuilder.build()
        preview.setSurfaceProvider(mPreviewView.surfaceProvider)
        // Earlier bindings are released before the three use cases are bound to this fragment's
        // lifecycle, which then starts and stops the camera.
        cameraProvider.unbindAll()
        cameraProvider.bindToLifecycle(this, selector, preview, imageAnalysis, imageCapture)
        val params: ViewGroup.MarginLayoutParams = FrameLayout.LayoutParams(-1, -1)
        val margin = resources.getDimension(R.dimen.margin_8).toInt()
        params.setMargins(margin, margin, margin, margin)
        // The bracket is added after the preview, so it draws on top of it, inset by the margin_8
        // dimension on every side.
        val bracketView = ImageView(context)
        bracketView.scaleType = ImageView.ScaleType.FIT_XY
        bracketView.layoutParams = params
        bracketView.setImageResource(R.drawable.bracket)
        mCameraRootLayout.addView(bracketView)
        // The click handler receives the capture use case and the bracket view; until a camera is
        // bound the scan button has no handler from this class.
        mIdpScanButton.setOnClickListener(ActionClickListener2(this, imageCapture, bracketView, 2))
    }

    companion object {
        const val REQUEST_CODE: Int = 0
    }
}
