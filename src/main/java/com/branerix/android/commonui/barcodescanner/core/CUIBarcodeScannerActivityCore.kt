package com.branerix.android.commonui.barcodescanner.core

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.pm.PackageManager
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import java.util.concurrent.Executor
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import unnamed.BarcodeDecodingResult
import unnamed.BarcodeScannerConfiguration
import unnamed.CameraSetupRunnable
import unnamed.CustomHowToGetCode
import unnamed.DefaultHowToGetCode
import unnamed.GoogleMlScanner
import unnamed.HiddenHowToGetCode
import unnamed.HowToGetCodeConfig
import unnamed.HowToGetCodeKind
import unnamed.HowToGetCodeOption
import unnamed.ImageType
import unnamed.HowToGetCodeTexts
import unnamed.InsetsPaddingListener
import unnamed.LauncherResultCallback
import unnamed.LiveDataObserver
import unnamed.NoHowToGetCode
import unnamed.R
import unnamed.ScannerBinding
import unnamed.ScannerCallback
import unnamed.ScannerCameraProvider
import unnamed.ScannerClickListener
import unnamed.ScannerViewModel
import unnamed.Severity
import unnamed.Tooltip
import unnamed.TooltipFactory
import unnamed.TooltipParams
import unnamed.WindowFocusHelper
import unnamed.bind
import unnamed.bindCamera

/**
 * Base Activity class that implements a full barcode scanner.
 */
public abstract class CUIBarcodeScannerActivityCore : FragmentActivity() {

    lateinit var binding: ScannerBinding
    lateinit var viewModel: ScannerViewModel
    var cameraProvider: ScannerCameraProvider? = null
    var launchPending = false
    var isCameraStarted = false
    var isSetupStarted = false
    lateinit var scannerConfiguration: BarcodeScannerConfiguration
    val requestFactory = TooltipFactory()
    var currentRequest: Tooltip? = null
    var activeDialog: AlertDialog? = null
    var allowManualInput = false
    var howToGetCodeConfig: HowToGetCodeConfig? = null

    /**
     * The scanning implementation that this class uses.
     * Set in onCreate.
     */
    lateinit var scanner: GoogleMlScanner

    /**
     * Creates concrete scanner instance.
     * @param configuration App's barcode scanner configuration.
     */
    abstract fun createScanner(configuration: BarcodeScannerConfiguration): GoogleMlScanner

    val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent(), LauncherResultCallback(this, 0))

    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), LauncherResultCallback(this, 1))

    /**
     * Processes a request to open the image picker to let the user attempt
     * to scan a barcode image.
     */
    fun pickImageFromGallery() {
        // Storage permission is checked unless both the target SDK and the device are at API 33 or
        // above. If either one is older, READ_EXTERNAL_STORAGE still governs gallery access.
        val needPermission = applicationInfo.targetSdkVersion < 33 ||
            Build.VERSION.SDK_INT < 33
        val permissionName = Manifest.permission.READ_EXTERNAL_STORAGE
        if (needPermission && (ContextCompat.checkSelfPermission(this, permissionName) != PackageManager.PERMISSION_GRANTED)) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissionName)) {
                // Explain to the user why the permission is needed before asking again.
                val message = getString(
                    R.string.cui_barcode_specific_storage_permission_message,
                    scannerConfiguration.getTitle(this),
                )
                AlertDialog.Builder(this).apply {
                    setTitle(R.string.cui_barcode_storage_permission_title)
                    setMessage(message)
                    setPositiveButton(android.R.string.ok) { _, _ -> permissionLauncher.launch(permissionName) }
                }.show()
            } else {
                // Ask for the permission directly.
                // The registered callback gets the result of this request.
                permissionLauncher.launch(permissionName)
            }
        } else {
            // imagePickerOpened is set only after the picker actually launched. When no gallery
            // app exists, the early return leaves it unchanged.
            try {
                galleryLauncher.launch("image/*")
            } catch (e: ActivityNotFoundException) {
                AlertDialog.Builder(this).apply {
                    setIcon(android.R.drawable.ic_dialog_alert)
                    setMessage(R.string.cui_core_photo_gallery_not_found)
                    setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                }.show()
                return
            }
            viewModel.imagePickerOpened.value = true
        }
    }

    /**
     * Displays a generic error message with the given description.
     */
    fun showErrorDialog(message: String, callback: Function0<*>) {
        AlertDialog.Builder(this).apply {
            setIcon(android.R.drawable.ic_dialog_alert)
            setTitle(R.string.cui_core_general_error_title)
            setMessage(message)
            // The same callback runs for OK and for a cancel by back or outside touch.
            setCancelable(true)
            setPositiveButton(android.R.string.ok) { _, _ -> callback() }
            setOnCancelListener { callback() }
        }.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        // A missing intent, missing extras or a missing key all resolve to false.
        val hasAllowManualInput = intent?.extras?.getBoolean("allow manual input", false)
        allowManualInput = hasAllowManualInput ?: false

        val howToGetCodeOption: HowToGetCodeOption? =
            intent?.extras?.let {
                BundleCompat.getParcelable(it, "how to get code configuration", HowToGetCodeOption::class.java)
            }
        // A missing option leaves howToGetCodeConfig null, which hides the how-to text. DEFAULT
        // without an app name, or CUSTOM without a description, throws and aborts onCreate.
        howToGetCodeConfig = howToGetCodeOption?.let { option ->
            when (option.kind) {
                HowToGetCodeKind.HIDDEN -> HiddenHowToGetCode
                HowToGetCodeKind.DEFAULT -> DefaultHowToGetCode(
                    option.defaultAppName
                        ?: throw IllegalArgumentException("Default how to get code config must contain the app name!"),
                )

                HowToGetCodeKind.CUSTOM -> CustomHowToGetCode(
                    option.customDescription
                        ?: throw IllegalArgumentException("Custom how to get code config must contain the dialog description!"),
                )

                HowToGetCodeKind.NONE -> NoHowToGetCode
            }
        }

        val inputIntent = intent?.extras?.let {
            BundleCompat.getSerializable(it, "configuration", BarcodeScannerConfiguration::class.java)
        }
        // A missing or absent configuration extra falls back to the default configuration.
        scannerConfiguration = inputIntent ?: BarcodeScannerConfiguration()

        // FLAG_SECURE keeps the scanner screen out of screenshots and non-secure displays. It is
        // set before any content is attached.
        if (scannerConfiguration.enableFlagSecure) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // A theme ID of 0 means no override. setTheme must come before the binding is inflated, or
        // the views keep the previous theme.
        val themeResID = intent.getIntExtra("theme ID", 0)
        if (themeResID != 0) {
            setTheme(themeResID)
        }

        binding = ScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, InsetsPaddingListener())

        // The torch button starts disabled. Nothing in onCreate enables it.
        binding.torchButton.isEnabled = false

        // The provider uses this activity's store, so the same ScannerViewModel survives
        // configuration changes.
        val viewModelProvider = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras,
        )

        viewModel = viewModelProvider[ScannerViewModel::class]
        viewModel.scanState.observe(this, LiveDataObserver(ScannerCallback(this, 0), 0))
        viewModel.errorMessage.observe(this, LiveDataObserver(ScannerCallback(this, 2), 0))
        viewModel.cameraState.observe(
            this,
            LiveDataObserver(ScannerCallback(this, 3), 2),
        )
        viewModel.setupState.observe(
            this,
            LiveDataObserver(ScannerCallback(this, 4), 2),
        )
        val attrs = window?.attributes?.apply {
            rotationAnimation = WindowManager.LayoutParams.ROTATION_ANIMATION_CROSSFADE
        }
        if (attrs != null) {
            // The changed LayoutParams take effect only when they are assigned back to the window.
            this.window?.attributes = attrs
        }

        startSetup()

        // The setup listener is handed to the main executor, which posts it, so it runs after
        // onCreate returns and scanner is already assigned.
        scanner = createScanner(scannerConfiguration)

        binding.chooseFromImage.bind(ScannerClickListener(this, 1))
        binding.enterManuallyButton.apply {
            visibility = if (allowManualInput) View.VISIBLE else View.GONE
            bind(ScannerClickListener(this@CUIBarcodeScannerActivityCore, 2))
        }
        binding.closeButton.bind(ScannerClickListener(this, 3))
        binding.previewView.setOnClickListener(ScannerClickListener(this, 4))
        binding.howToGetCodeText.apply {
            val config = howToGetCodeConfig
            // NONE still shows the text. Only a null config or HIDDEN hides it.
            visibility = if (config != null && config !is HiddenHowToGetCode) View.VISIBLE else View.GONE
            text = HowToGetCodeTexts.getTitleText(scannerConfiguration, this@CUIBarcodeScannerActivityCore)
            bind(ScannerClickListener(this@CUIBarcodeScannerActivityCore, 5))
        }

        // Without any camera the activity goes straight to the gallery. The imageResult observer
        // is registered only when a camera exists.
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            binding.previewView.bindCamera(baseContext, ScannerCallback(this, 1))
            viewModel.imageResult.observe(this, LiveDataObserver(ScannerCallback(this, 5), 0))
        } else {
            pickImageFromGallery()
        }
    }

    /**
     * This method is final, so subclasses cannot skip the WindowFocusHelper update.
     */
    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        WindowFocusHelper.update(this)
    }

    /**
     * Checks whether the device has a camera. If not, then finish the activity.
     */
    fun finishIfNoCamera() {
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            // The result is RESULT_CANCELED, so callers see no barcode rather than an error.
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    /**
     * Requests the camera provider once and continues the setup
     * on the main thread when it is available.
     */
    fun startSetup() {
        // The flag makes this idempotent, so repeated calls never request the camera provider a
        // second time.
        if (!isSetupStarted) {
            isSetupStarted = true
            val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
            val executor: Executor = mainExecutor
            cameraProviderFuture.addListener(
                CameraSetupRunnable(this, cameraProviderFuture, executor, 0),
                executor,
            )
        }
    }

    /**
     * Displays an error dialog to the user stating that the given type of
     * image is not valid.
     */
    fun showInvalidImageError(source: ImageType, callback: Function4<*, *, *, *, *>) {
        // Only BITMAP sources produce a dialog. Any other type shows nothing.
        if (source == ImageType.BITMAP) {
            AlertDialog.Builder(this@CUIBarcodeScannerActivityCore).apply {
                setIcon(android.R.drawable.ic_dialog_alert)
                setTitle(R.string.cui_barcode_invalid_image_title)
                setMessage(getString(
                    R.string.cui_barcode_specific_invalid_image_message,
                    scannerConfiguration.getTitle(this@CUIBarcodeScannerActivityCore),
                ))
                // OK picks another picture; cancel or back leaves the picker, and the scanner
                // closes when it has no camera to go on with.
                setPositiveButton(android.R.string.ok) { _, _ -> pickImageFromGallery() }
                setNegativeButton(android.R.string.cancel) { _, _ -> finishIfNoCamera() }
                setOnCancelListener { finishIfNoCamera() }
                setCancelable(true)
            }.show()
        }
    }

    /**
     * Processes the given image to find a barcode.
     * @param result {@link BarcodeDecodingResult} defining the barcode image.
     * @param callback Function to perform with the barcode contents that are found.
     */
    abstract fun processImage(result: BarcodeDecodingResult, callback: Function4<*, *, *, *, *>): Boolean

    /**
     * Display text on the scanner screen.
     * @param severity Type of text to display.
     * @param text Desired text to display, or null to remove the current text.
     * @param backgroundColorResource Background color of the text.
     * @param textColorResource Color of the text.
     */
    fun restartScan(
        severity: Severity,
        text: String?,
        backgroundColorResource: Int?,
        textColorResource: Int?,
    ) {
        if (text != null) {
            // Keep the current request if it already shows the same text
            if (currentRequest?.let {
                    (it.params as TooltipParams).text
                }
                == text && currentRequest?.dirty == false
            ) {
                return
            }

            val params = TooltipParams().apply {
                this.text = text
                this.severity = severity
                this.container = binding.contentLayout
                // The anchor is the center of contentLayout in integer pixels. For example, a
                // 1080x1921 layout gives (540, 960). Before layout both sizes are 0.
                this.anchor = Point(
                    /* x = */ binding.contentLayout.width / 2,
                    /* y = */ binding.contentLayout.height / 2,
                )
            }

            val request = requestFactory.showTooltip(params)

            // The new tooltip is shown before the old one is dismissed, so no call leaves the
            // screen without a tooltip in between.
            request.show(backgroundColorResource, textColorResource)

            currentRequest?.dismiss()
            currentRequest = request
        } else {
            // Immediately cancel the current request
            currentRequest?.dismiss()
            currentRequest = null
        }
    }

    companion object {
        /** The scanner screen's state before any scan (the dialogs' listeners read it). */
        const val DEFAULT_STATE = 0
    }
}
