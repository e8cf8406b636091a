package com.branerix.android.commonui.pin.screen

import android.app.Activity
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.branerix.android.commonui.getstarted.screens.CUIDataProtectionMinimumPinLengthChangedActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.lang.ref.WeakReference
import java.util.UUID
import unnamed.CuiDialogContentFragment
import unnamed.CancelEvent
import unnamed.CuiDialogFragment
import unnamed.DelayedTask
import unnamed.ExitEvent
import unnamed.ForgotPinEvent
import unnamed.LiveDataObserver
import unnamed.PinFragment
import unnamed.PinKey
import unnamed.PinKeypadClickListener
import unnamed.PinNumberAdapter
import unnamed.PinScreenListener
import unnamed.PinScreenObserver
import unnamed.PinScreenViewModel
import unnamed.PinTouchListener
import unnamed.R
import unnamed.SettingsBuilderResult
import unnamed.SettingsMode

/**
 * The PIN screen: a title, one dot per digit and a keypad, or a text field for a custom PIN.
 * What it asks for comes from its argument "PIN screen settings"; the app's side (checking and
 * keeping the PIN) is the listener the subclass gives in [createPinListener].
 */
abstract class CUIPINScreenFragment : CuiDialogContentFragment() {

    val viewModel: PinScreenViewModel by viewModels()

    @JvmField
    val pinDots: Array<ImageView?> = arrayOfNulls(6)

    lateinit var pinTitle: TextView
    lateinit var pinLettersWrapper: View
    lateinit var pinInputET: TextInputEditText
    lateinit var pinInputBox: TextInputLayout
    lateinit var submitPINBtn: View
    lateinit var pinOptionsBtn: View
    lateinit var gridView: GridView

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    /** Gives the title its colour back after a wrong attempt. */
    @JvmField
    var titleColorReset: DelayedTask? = null

    /** The dialog the screen is shown in, if any. */
    @JvmField
    var dialogHost: CuiDialogFragment? = null

    /** Tells this screen's broadcasts apart from those of other PIN screens. */
    @JvmField
    val broadcasterId: String = UUID.randomUUID().toString()

    /** The app's side of this screen. */
    abstract fun createPinListener(): PinScreenListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogHost = parentFragment as? CuiDialogFragment
        val vm = viewModel
        vm.hostReference = WeakReference(this)
        vm.pinScreenClient = createPinListener()
        // The settings are taken once; a re-created screen keeps the ones saved with its state.
        if (vm.settings == null) {
            val settings = BundleCompat.getParcelable(requireArguments(), "PIN screen settings", SettingsBuilderResult::class.java)
                ?: throw IllegalStateException("The PIN screen needs its settings.")
            vm.settings = settings
            vm.savedState["pin settings"] = settings
            val state = settings.state
            if (state != null) {
                vm.minPinLength = state.minimumLength
                vm.savedState["min pin length"] = state.minimumLength
                vm.setUnsuccessfulAttempts(state.wrongPinAttemptCount)
            }
        }
        if (vm.pinStateLiveData.value == null) {
            vm.pinStateLiveData.value = vm.getSettings().mode
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.cui_pin_screen_fragment, container, false)
        val settings = viewModel.getSettings()

        pinTitle = view.requireViewById(R.id.pin_title)
        pinTitle.visibility = if (settings.showTitle) View.VISIBLE else View.GONE
        pinLettersWrapper = view.requireViewById(R.id.pin_letters_wrapper)
        val dotIds = intArrayOf(R.id.pin_letter_1, R.id.pin_letter_2, R.id.pin_letter_3, R.id.pin_letter_4, R.id.pin_letter_5, R.id.pin_letter_6)
        for (i in dotIds.indices) {
            pinDots[i] = view.requireViewById(dotIds[i])
        }

        val icon = view.requireViewById<ImageView>(R.id.pin_icon)
        if (settings.showIcon && settings.iconRes != 0) {
            icon.setImageResource(settings.iconRes)
            icon.visibility = View.VISIBLE
        }

        pinInputBox = view.requireViewById(R.id.cui_pin_input_box)
        pinInputET = view.requireViewById(R.id.cui_pin_input_et)
        pinInputET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val vm = viewModel
                val text = s ?: return
                if (vm.customPinModeLiveData.value == true && !vm.currentPinHolder.value.contentEquals(text.toString().toCharArray())) {
                    vm.currentPinHolder.set(text.toString().toCharArray())
                    vm.updatePinValidity()
                }
            }
        })
        val submitListener = PinKeypadClickListener(this, 4)
        pinInputET.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE && viewModel.pinValidLiveData.value == true) {
                submitListener.onClick(v)
                true
            } else {
                false
            }
        }
        pinInputBox.setEndIconOnClickListener(submitListener)

        submitPINBtn = view.requireViewById(R.id.submit_button)
        submitPINBtn.setOnClickListener(submitListener)
        pinOptionsBtn = view.requireViewById(R.id.cui_custom_pin_btn)
        pinOptionsBtn.setOnClickListener(PinKeypadClickListener(this, 3))

        val back = view.requireViewById<View>(R.id.pin_back_button)
        back.visibility = if (settings.showCancelButton) View.VISIBLE else View.GONE
        back.setOnClickListener(PinKeypadClickListener(this, 2))

        val biometric = view.requireViewById<View>(R.id.fingerprint_icon)
        biometric.visibility = if (settings.showBiometric && Build.VERSION.SDK_INT >= 28) View.VISIBLE else View.GONE
        biometric.setOnClickListener(PinKeypadClickListener(this, 0))

        val forgot = view.requireViewById<View>(R.id.cui_pin_forgot_button)
        forgot.visibility = if (settings.showReset && settings.mode == SettingsMode.VERIFICATION) View.VISIBLE else View.GONE
        forgot.setOnClickListener { viewModel.eventLiveData.value = ForgotPinEvent }

        gridView = view.requireViewById(R.id.numbers_grid)
        gridView.adapter = PinNumberAdapter(requireActivity(), PinKey.values(), PinTouchListener(), PinKeypadClickListener(this, 1))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = viewModel
        val owner = viewLifecycleOwner
        vm.attemptsAlias.observe(owner, LiveDataObserver(PinScreenObserver(this, 0), 0))
        vm.pinStateAction.observe(owner, LiveDataObserver(PinScreenObserver(this, 1), 0))
        vm.eventDisplay.observe(owner, LiveDataObserver(PinScreenObserver(this, 2), 0))
        vm.customPinModeAlias.observe(owner, LiveDataObserver(PinScreenObserver(this, 3), 0))
        vm.customPinModeDisplay.observe(owner, LiveDataObserver(PinScreenObserver(this, 4), 0))
        vm.pinValidAlias.observe(owner, LiveDataObserver(PinScreenObserver(this, 5), 0))
        vm.pinSetAlias.observe(owner, LiveDataObserver(PinScreenObserver(this, 6), 0))
        updatePinDots()
    }

    override fun onResume() {
        super.onResume()
        viewModel.getPinScreenClient().onPinScreenShown(this)
    }

    override fun onDestroyView() {
        titleColorReset?.let { handler.removeCallbacks(it) }
        super.onDestroyView()
    }

    /**
     * Fills one dot for each character entered so far.
     */
    fun updatePinDots() {
        val entered = viewModel.currentPinHolder.value.size
        val context = context ?: return
        for (i in pinDots.indices) {
            val drawable = if (i < entered) R.drawable.cui_pin_filled else R.drawable.cui_pin_empty
            pinDots[i]?.setImageDrawable(ContextCompat.getDrawable(context, drawable))
        }
    }

    fun onCancelButtonClicked() {
        if (viewModel.getSettings().cancellable) {
            viewModel.getPinScreenClient().onPinCancelled(this)
        }
        viewModel.eventLiveData.value = CancelEvent
    }

    /**
     * The screen is done: the listener hears of it, then the dialog or the PIN activity it is
     * shown in (or the activity that asks for a longer PIN) closes. Elsewhere (the get-started
     * screens) the host moves on by itself.
     */
    fun exit() {
        viewModel.getPinScreenClient().onPinScreenClosed(this)
        val host = dialogHost
        val pinDialog = parentFragment as? PinFragment
        if (host != null) {
            host.backOrDismiss(false)
        } else if (pinDialog != null) {
            pinDialog.close(true)
        } else if (activity is CUIPINScreenActivity || activity is CUIDataProtectionMinimumPinLengthChangedActivity) {
            // The PIN screen activity tells whoever started it that the PIN was entered.
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }

    /**
     * Unlocks with the device's biometrics instead of the PIN (from Android 9).
     */
    fun showBiometricPrompt() {
        if (Build.VERSION.SDK_INT < 28) return
        val context = requireContext()
        val executor = ContextCompat.getMainExecutor(context)
        val prompt = BiometricPrompt.Builder(context)
            .setTitle(pinTitle.text)
            .setNegativeButton(context.getString(R.string.cancel), executor) { dialog, _ -> dialog.dismiss() }
            .build()
        prompt.authenticate(CancellationSignal(), executor, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) {
                viewModel.setUnsuccessfulAttempts(0)
                viewModel.eventLiveData.value = ExitEvent
            }
        })
    }
}
