/*
 * Launch activity that starts app initialization and, once the splash ends, either passes the
 * launch intent to the navigation view model or calls perform() on the permission-state view
 * model, depending on that model's stored performed flag. Hilt supplies the initializer, the
 * navigator and the object used as a lock while logging. onCreate binds the PIN-screen result
 * hook, creates a security scan handler and launches two lifecycle-bound coroutines: one runs
 * initializeApp and one observes splash state.
 */
package com.branerix.android.appcore.base.splash.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.branerix.android.commonui.pin.model.CUIPINScreenActivityContractOutput
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.ActivityDefaults
import unnamed.AppInitializer
import unnamed.InitialNavigationViewModel
import unnamed.LaunchMode
import unnamed.PermissionState
import unnamed.R
import unnamed.ScreenNavigator
import unnamed.SecurityScanHandler
import unnamed.SplashConfig
import unnamed.SwitchableDelegate
import unnamed.observeSplashState

@AndroidEntryPoint
@SuppressLint("CustomSplashScreen")
open class AcSplashActivity : Hilt_AcSplashActivity<Unit>() {

    @Inject
    lateinit var appInitializer: AppInitializer
    /**
     * Both view models come from viewModels(), so each is created lazily on first access and kept
     * across configuration changes of this activity.
     */
    val navigationViewModel: InitialNavigationViewModel by viewModels()
    val splashViewModel2: PermissionState by viewModels()

    @Inject
    lateinit var idlingResource: ActivityDefaults

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    val pinScreenLauncher = SwitchableDelegate(4, false)

    /**
     * This value is fixed and never reassigned, so in this class onSplashFinished only ever takes
     * its first branch.
     */
    private val launchMode: LaunchMode = LaunchMode.IF_NOT_YET_PERFORMED

    /**
     * This returns a reference to initializeApp rather than calling it; onCreate also launches the
     * same method directly.
     */
    override fun getSplashRequest(): suspend (android.app.Application) -> Unit? = appInitializer::initializeApp

    override fun createSplashConfig(): SplashConfig =
        SplashConfig().apply {
            showSplash = true
            backgroundRes = R.drawable.cui_splash_background
            fullscreen = true
            val content: View = findViewById(android.R.id.content)
            content.setBackgroundColor(resources.getColor(R.color.cui_splash_background, theme))

            // This replaces the true set above, so the splash is shown only when the stored state
            // already has performed set.
            showSplash = runBlocking {
                splashViewModel2.store.state.performed
            }
        }

    override fun onSplashResult(splashResult: Unit?) {}

    override fun onSplashFinished() {
        when (launchMode) {
            LaunchMode.IF_NOT_YET_PERFORMED -> {
                // For example, when performed is already true the intent goes to navigation; when
                // it is false, perform() runs instead.
                if (splashViewModel2.store.state.performed) {
                    navigationViewModel.handleIntent(intent)
                } else {
                    splashViewModel2.perform()
                }
            }
            LaunchMode.ALWAYS_PERFORMED -> splashViewModel2.perform()
            LaunchMode.NONE -> navigationViewModel.handleIntent(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Request code 100 reruns perform(); results for any other code only reach the
            // superclass.
            100 -> {
                splashViewModel2.perform()
            }
        }
    }

    open fun onPinScreenResult(output: CUIPINScreenActivityContractOutput) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must run first because the Hilt base injects the lateinit fields there,
        // and they are used right after.
        super.onCreate(savedInstanceState)
        // Idling resource increment, logged for UI tests
        synchronized(idlingResource) {
            val logger = ActivityDefaults.logger
            logger.logDebug("Increment, called by: %s", Thread.currentThread().stackTrace[3])
            logger.logDebug("Before increment called, idle: %b", true)
            logger.logDebug("After increment called, idle: %b", true)
        }
        pinScreenLauncher.bindPinLauncher(this, ::onPinScreenResult)
        SecurityScanHandler(this, splashViewModel2, R.attr.statusWarningIcon)
        lifecycleScope.launch {
            appInitializer.initializeApp(application)
        }
        // The screen the navigation view model picks is opened by the screen navigator.
        lifecycleScope.launch {
            observeSplashState()
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
