package com.branerix.android.commonui.login.ui

import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import androidx.activity.viewModels
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.garrinix.android.R
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.BarcodeScannerConfiguration
import unnamed.CustomHowToGetCode
import unnamed.DefaultHowToGetCode
import unnamed.HowToGetCodeTexts
import unnamed.SpannedText
import unnamed.LoginScreen
import unnamed.HowToGetCodeConfig
import unnamed.LoginStateLoggedIn
import unnamed.LoginStateSelectAccount
import unnamed.ServerConfig
import unnamed.LoginScreenViewModel
import kotlinx.coroutines.flow.Flow

abstract class CUILoginActivity: AppCompatActivity() {

    companion object {

        const val NO_FLAGS = 0
    }

    val viewModel : LoginScreenViewModel by viewModels()

    abstract override fun getThemeResId(): Int

    open val enabledState: Flow<Boolean> = MutableStateFlow(true)

    abstract val loginState: Flow<Boolean>

    abstract val errorState: Flow<Boolean>

    abstract fun onShowProgressChanged(showProgress: Boolean)

    val uiState = BarcodeScannerConfiguration(null, false, 127)

    abstract val loginConfig: SpannedText

    abstract val loginTheme: HowToGetCodeConfig

    /**
     * Returns enabledState by default; override to drive the enabled state from another stream.
     */
    open fun isLoginEnabled(): Flow<Boolean> = enabledState

    abstract fun onDismissed()

    /** The screen's view model (its settings say whether the device's unlock prompt is offered). */
    fun loginViewModel(): LoginScreenViewModel = viewModel

    /**
     * Shows the device's biometric prompt; the result is true once the user is recognised, false when the prompt is
     * cancelled or fails for good (and at once where the device has no prompt, before Android 9).
     */
    fun unlockPrompt(): Deferred<Boolean> {
        val result = CompletableDeferred<Boolean>()
        if (Build.VERSION.SDK_INT < 28) {
            result.complete(false)
            return result
        }
        val executor = ContextCompat.getMainExecutor(this)
        val prompt = BiometricPrompt.Builder(this)
            .setTitle(getString(R.string.app_name))
            .setNegativeButton(getString(R.string.cancel), executor) { _, _ -> result.complete(false) }
            .build()
        prompt.authenticate(CancellationSignal(), executor, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(authResult: BiometricPrompt.AuthenticationResult?) {
                result.complete(true)
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                result.complete(false)
            }
        })
        return result
    }

    /** Unlocked, the user is through and the login screen is done; otherwise the screen stays. */
    open fun onUnlockResult(unlocked: Boolean) {
        if (unlocked) {
            onDismissed()
        }
    }

    /** The server the sign-in goes to; null (the default) where the screen knows none, so nothing is launched. */
    open suspend fun serverConfig(): ServerConfig? = null

    fun onClose() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // LoginScreen is given the activity, so it reads the abstract configuration, theme and
        // states above.
        setContent {
            LoginScreen(this)
        }

        // Every value loginState emits calls onDismissed, whatever that value is.
        lifecycleScope.launch {
            loginState.collect { onDismissed() }
        }

        // The login button starts the sign-in; the how-to link tells where to get a QR code.
        viewModel.loginResult.observe(this) { result ->
            when (result.getContentIfNotHandled()) {
                LoginStateLoggedIn -> onShowProgressChanged(true)
                LoginStateSelectAccount -> showHowToGetCode()
                else -> {}
            }
        }
    }

    private fun showHowToGetCode() {
        val message = when (val config = loginTheme) {
            is DefaultHowToGetCode -> getString(R.string.cui_barcode_how_to_get_code_default, uiState.getTitle(this), config.appName)
            is CustomHowToGetCode -> config.description
            else -> return
        }
        AlertDialog.Builder(this)
            .setTitle(HowToGetCodeTexts.getTitleText(uiState, this))
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
