package com.branerix.android.commonui.login.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.activity.compose.setContent as setComposeContent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.BarcodeScannerConfiguration
import unnamed.BinderWrapper
import unnamed.LoginInputConfiguration
import unnamed.LoginScreen
import unnamed.LoginTheme
import unnamed.LoginViewModel
import unnamed.ValueStream

abstract class CUILoginActivity: AppCompatActivity() {

    companion object {

        const val NO_FLAGS = 0
    }

    val viewModel : LoginViewModel by viewModels()

    abstract override fun getThemeResId(): Int

    val enabledState = BinderWrapper(true, 3)

    abstract val loginState: ValueStream

    abstract val errorState: ValueStream

    abstract fun setShowProgress(isLoading: Boolean)

    val uiState = BarcodeScannerConfiguration(null, false, 127)

    abstract fun getLoginConfig(): LoginInputConfiguration

    abstract fun getLoginTheme(): LoginTheme

    /**
     * Returns enabledState by default; override to drive the enabled state from another stream.
     */
    open fun isLoginEnabled(): ValueStream = enabledState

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
    }
}
