/*
 * Hosts the login screen as a CoreViewModelHost. The config, theme id, login, error and enabled
 * flows, and the how-to-get-code config are each worked out lazily by LoginScreenValues from an
 * index on first read. Activity results go to viewModel3, and each progress change launches a
 * fresh job in the view model's scope. Pressing back sends the task to the background instead of
 * closing the screen. A server settings request or a dismissal opens ServerSettingsActivity and
 * finishes this screen. The idling resource is marked idle only on first creation.
 */
package com.branerix.android.appcore.base.login.ui

import android.content.Intent
import android.os.Bundle

import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import com.branerix.android.appskeleton_customization.serversettings.ui.ServerSettingsActivity

import javax.inject.Inject

import kotlinx.coroutines.launch

import unnamed.SwitchableDelegate as ActivityDelegate
import unnamed.ActivityDefaults as AppIdlingResource
import unnamed.AppResources
import unnamed.AppUnlockViewModel as CoreViewModel
import unnamed.CoreViewModelHost
import unnamed.CoreViewModelObservers
import unnamed.CustomNavigationUiUtils
import unnamed.LifecycleFlows
import unnamed.SpannedText
import unnamed.LoginScreenHelper
import unnamed.HowToGetCodeConfig
import unnamed.LoginScreenValues
import unnamed.LoginViewModel3
import kotlinx.coroutines.flow.Flow
import unnamed.SwitchableDelegate as WindowDelegate
import unnamed.collectEvents
import unnamed.onShowProgressChanged

/**
 * Activity holding the login screen.
 */
class AcMainLoginScreenActivity :
    Hilt_AcMainLoginScreenActivity(),
    CoreViewModelHost {
    @Inject
    lateinit var loginResources: AppResources

    @Inject
    lateinit var appResources: AppResources

    @Inject
    lateinit var loginScreenHelper: LoginScreenHelper

    @Inject
    lateinit var idlingResource: AppIdlingResource

    @Inject
    lateinit var customNavigationUiUtils: CustomNavigationUiUtils

    val windowDelegate = WindowDelegate(2, false)
    val pinResultDelegate = ActivityDelegate(4, false)

    val viewModel3: LoginViewModel3 by viewModels()

    /**
     * Each value is computed once on first read and then cached. It should only be read after
     * injection, since its source uses the injected resources.
     */
    override val loginConfig: SpannedText by screenValue(0)

    /**
     * Index 1 is the theme resource id, which getThemeResId returns.
     */
    val themeResIdValue: Int by screenValue(1)

    override fun getThemeResId(): Int = themeResIdValue

    override val loginState: Flow<Boolean> by screenValue(2)

    override val errorState: Flow<Boolean> by screenValue(3)

    override val enabledState: Flow<Boolean> by screenValue(4)

    override val loginTheme: HowToGetCodeConfig by screenValue(5)

    /** The screen's value of [kind] as LoginScreenValues works it out from the injected resources. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> screenValue(kind: Int): Lazy<T> = lazy { LoginScreenValues(this, kind).invoke() as T }

    /**
     * This is registered as a field initializer because the Activity Result API needs registration
     * before the activity is started. Every result is passed to viewModel3.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        viewModel3.onActivityResult(result)
    }

    override fun observeViewModel(
        activity: AppCompatActivity,
        viewModel: CoreViewModel
    ) {
        // The collection runs in the given activity's lifecycleScope, so it is cancelled when that
        // activity is destroyed. This activity receives the events.
        activity.lifecycleScope.launch {
            viewModel.collectEvents(activity, this@AcMainLoginScreenActivity)
        }
    }

    override val activityResultLauncher: ActivityResultLauncher<*>
        get() = resultLauncher

    override fun onShowProgressChanged(showProgress: Boolean) {
        val viewModel = viewModel3
        val startIntent = intent
        // Each change launches a new job and loadingJob keeps only the latest one. The intent is
        // captured when the call is made.
        viewModel.loadingJob = viewModel.viewModelScope.launch {
            viewModel.onShowProgressChanged(showProgress, startIntent)
        }
    }

    override fun onDismissed() {
        // Fails early when the navigation utils were not injected
        customNavigationUiUtils
        // Dismissal leaves for server settings and finishes, so the login screen is not kept
        // underneath.
        startActivity(Intent(this, ServerSettingsActivity::class.java))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        windowDelegate.attach(this)

        onBackPressedDispatcher.addCallback {
            // Back presses never finish the login screen. moveTaskToBack(true) sends the whole
            // task to the background, even when this activity is not its root.
            moveTaskToBack(true)
        }

        // Each server settings request replaces this screen with ServerSettingsActivity.
        LifecycleFlows.collect(this, viewModel.serverSettingsRequests) {
            startActivity(Intent(this@AcMainLoginScreenActivity, ServerSettingsActivity::class.java))
            finish()
        }

        // Results from the PIN screen are routed to onPinScreenResult.
        pinResultDelegate.bindPinLauncher(this, ::onPinScreenResult)

        // This activity is registered as the host that observes viewModel3.
        CoreViewModelObservers.observe(this, this, viewModel3)

        // Dismiss the splash screen when the login screen is ready
        if (savedInstanceState == null) {
            // A recreated activity has a non-null savedInstanceState, so it does not mark the
            // resource idle a second time.
            idlingResource.markIdle()
        }
    }
}
