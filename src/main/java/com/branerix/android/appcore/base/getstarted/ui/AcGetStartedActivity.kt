/*
 * Runs the get-started flow, where each step hook returns its screen only when the view model
 * reports that step as enabled, and returns null otherwise. The start intent is handed to the view
 * model in its own scope. Any intent the view model then emits on startIntents is started from
 * onCreate, and this activity finishes. The settings hook blocks on a suspend call to get the
 * dark-aware theme flag. onCreate attaches the window delegate, binds the PIN launcher without a
 * result callback, and binds the MDM PIN delegate with the force-PIN and reset actions excluded.
 */
package com.branerix.android.appcore.base.getstarted.ui

import android.Manifest
import android.os.Bundle

import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import unnamed.ActivityDelegateRegistry
import unnamed.AppResources
import unnamed.ForcePinMdmAction
import unnamed.AppIconFragment
import unnamed.ComponentProvider
import unnamed.GetStartedIntroPage
import unnamed.GetStartedSettings
import unnamed.GetStartedStep
import unnamed.GetStartedViewModel
import unnamed.LifecycleFlows
import unnamed.MdmAction
import unnamed.ResetMdmAction
import unnamed.QrScanFragment
import unnamed.SwitchableDelegate
import unnamed.WhatsNewScreenConfiguration

class AcGetStartedActivity : Hilt_AcGetStartedActivity() {
    @Inject
    lateinit var appResources: AppResources

    @Inject
    lateinit var whatsNewScreensConfigurations: List<@JvmSuppressWildcards WhatsNewScreenConfiguration>

    @Inject
    lateinit var getStartedResources: AppResources

    @Inject
    lateinit var activityDelegateRegistry: ActivityDelegateRegistry

    /**
     * These delegates are built with the activity, but each one is wired only in onCreate.
     */
    val pinScreenDelegate = SwitchableDelegate(3, false)
    val windowDelegate = SwitchableDelegate(2, false)
    val pinResultDelegate = SwitchableDelegate(4, false)

    val appViewModel: GetStartedViewModel by viewModels()

    override fun processStartIntent() {
        val startIntent = intent
        // The intent is captured before launching, and the work runs in viewModelScope so it
        // outlives a configuration change. Its outcome comes back through startIntents, which
        // onCreate collects.
        appViewModel.viewModelScope.launch {
            appViewModel.processStartIntent(startIntent)
        }
    }

    override fun createSettings(): GetStartedSettings {
        // runBlocking holds the calling thread until the view model answers, because the settings
        // object must be returned synchronously. Only its third argument is set here.
        val value = runBlocking { appViewModel.isWelcomeScreenThemeDarkAware() }
        return GetStartedSettings(null, null, value)
    }

    override fun getScreenNavigator(): ComponentProvider? {
        // The order of the branches matters: if both navigation steps are enabled, the custom
        // provider wins, and if neither is enabled, no navigator is returned.
        return when {
            appViewModel.isStepEnabled(GetStartedStep.CUSTOM_NAVIGATION) -> appViewModel.customNavigatorProvider.get()

            appViewModel.isStepEnabled(GetStartedStep.DEFAULT_NAVIGATION) -> appViewModel.defaultNavigatorProvider.get()

            else -> null
        }
    }

    override fun createSetupFragment(): AppIconFragment? {
        if (appViewModel.isStepEnabled(GetStartedStep.SETUP)) {
            return AppIconFragment()
        }

        return null
    }

    override fun createWelcomeFragment(): GetStartedIntroPage? {
        if (appViewModel.isStepEnabled(GetStartedStep.WELCOME)) {
            return GetStartedIntroPage()
        }

        return null
    }

    override fun applyGetStartedResources() {
        // Only verifies that the resources were injected
        getStartedResources
    }

    override fun createFinalFragment(): QrScanFragment? {
        if (appViewModel.isStepEnabled(GetStartedStep.FINAL)) {
            return QrScanFragment()
        }

        return null
    }

    override fun getScreenConfig(index: Int): WhatsNewScreenConfiguration? {
        if (appViewModel.isStepEnabled(GetStartedStep.WHATS_NEW)) {
            // getOrNull turns an out-of-range index into null rather than an exception. For
            // example, index 3 with two configurations gives null.
            return whatsNewScreensConfigurations.getOrNull(index)
        }

        return null
    }

    override fun requestNotificationPermission() {
        // The permission is requested with request code 0.
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        windowDelegate.attach(this)
        // Passing null means PIN screen results get no handler on this screen.
        pinResultDelegate.bindPinLauncher(this, null)

        // Each emitted intent opens the next screen, and finish removes get started from the back
        // stack.
        LifecycleFlows.collect(this, appViewModel.startIntents) { startIntent ->
            startActivity(startIntent)
            finish()
        }

        // ForcePinMdmAction and ResetMdmAction are listed as the MDM actions the PIN delegate is
        // given to ignore on this screen.
        val ignoredMdmActions = listOf<MdmAction>(ForcePinMdmAction, ResetMdmAction)
        // Fails early when the registry was not injected
        activityDelegateRegistry
        pinScreenDelegate.bindMdmViewModel(this, appViewModel.getPinScreenConfigUseCase, ignoredMdmActions)
    }
}
