package com.branerix.android.commonui.login.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.activity.compose.setContent as setComposeContent
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.garrinix.android.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.BarcodeScannerConfiguration
import unnamed.CustomHowToGetCode
import unnamed.DefaultHowToGetCode
import unnamed.HowToGetCodeTexts
import unnamed.SpannedText as LoginInputConfiguration
import unnamed.LoginScreen
import unnamed.HowToGetCodeConfig as LoginTheme
import unnamed.LoginStateLoggedIn
import unnamed.LoginStateSelectAccount
import unnamed.LoginViewModel2 as LoginViewModel
import kotlinx.coroutines.flow.Flow as ValueStream

abstract class CUILoginActivity: AppCompatActivity() {

    companion object {

        const val NO_FLAGS = 0
    }

    val viewModel : LoginViewModel by viewModels()

    abstract override fun getThemeResId(): Int

    open val enabledState: ValueStream<Boolean> = MutableStateFlow(true)

    abstract val loginState: ValueStream<Boolean>

    abstract val errorState: ValueStream<Boolean>

    abstract fun onShowProgressChanged(showProgress: Boolean)

    val uiState = BarcodeScannerConfiguration(null, false, 127)

    abstract val loginConfig: LoginInputConfiguration

    abstract val loginTheme: LoginTheme

    /**
     * Returns enabledState by default; override to drive the enabled state from another stream.
     */
    open fun isLoginEnabled(): ValueStream<Boolean> = enabledState

    abstract fun onDismissed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // LoginScreen is given the activity, so it reads the abstract configuration, theme and
        // states above.
        setComposeContent {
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
