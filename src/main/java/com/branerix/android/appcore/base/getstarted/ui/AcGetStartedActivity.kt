package com.branerix.android.appcore.base.getstarted.ui

import android.os.Bundle

import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import unnamed.ActivityDelegate
import unnamed.ActivityDelegateRegistry
import unnamed.AppResources
import unnamed.FinalFragment
import unnamed.ForcePinMdmAction
import unnamed.GetStartedNavigator
import unnamed.GetStartedSettings
import unnamed.GetStartedStep
import unnamed.GetStartedViewModel
import unnamed.LifecycleFlows
import unnamed.MdmAction
import unnamed.ResetMdmAction
import unnamed.SetupFragment
import unnamed.WelcomeFragment
import unnamed.WhatsNewScreenConfiguration
import unnamed.WindowDelegate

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
     * This delegate is the one handed the pin screen config in onCreate; the other two get the
     * window and the pin result handler.
     */
    val pinScreenDelegate = ActivityDelegate(3, false)
    val windowDelegate = WindowDelegate(2, false)
    val pinResultDelegate = ActivityDelegate(4, false)

    val viewModel: GetStartedViewModel by viewModels()

    override fun processStartIntent() {
        val startIntent = intent
        // The intent is read before launching, so the coroutine works on the intent present at
        // call time. The outcome comes back through startIntents, collected in onCreate.
        viewModel.viewModelScope.launch {
            viewModel.processStartIntent(startIntent)
        }
    }

    override fun createSettings(): GetStartedSettings {
        // createSettings must return a value at once, so this blocks until the suspend call
        // finishes.
        val value = runBlocking { viewModel.isWelcomeScreenThemeDarkAware() }
        return GetStartedSettings(null, null, value)
    }

    override fun getScreenNavigator(): GetStartedNavigator? {
        // CUSTOM_NAVIGATION is checked first and wins when both navigation steps are enabled; with
        // neither, there is no navigator.
        return when {
            viewModel.isStepEnabled(GetStartedStep.CUSTOM_NAVIGATION) -> viewModel.customNavigatorProvider.get()

            viewModel.isStepEnabled(GetStartedStep.DEFAULT_NAVIGATION) -> viewModel.defaultNavigatorProvider.get()

            else -> null
        }
    }

    override fun createSetupFragment(): SetupFragment? {
        if (viewModel.isStepEnabled(GetStartedStep.SETUP)) {
            return SetupFragment()
        }

        return null
    }

    override val welcomeFragment: WelcomeFragment?
        get() {
            if (viewModel.isStepEnabled(GetStartedStep.WELCOME)) {
                return WelcomeFragment()
            }

            return null
        }

    override fun applyGetStartedResources() {
        // Only verifies that the resources were injected
        getStartedResources
    }

    override fun createFinalFragment(): FinalFragment? {
        if (viewModel.isStepEnabled(GetStartedStep.FINAL)) {
            return FinalFragment()
        }

        return null
    }

    override fun screenConfigs(index: Int): WhatsNewScreenConfiguration? {
        if (viewModel.isStepEnabled(GetStartedStep.WHATS_NEW)) {
            // An index past the end of the list gives null instead of throwing. A disabled
            // WHATS_NEW step also gives null for every index.
            return whatsNewScreensConfigurations.getOrNull(index)
        }

        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        windowDelegate.attach(this)
        pinResultDelegate.attachPinResultHandler(this, null)

        // Each emitted intent starts the next screen and finishes this one, so this screen does
        // not stay on the back stack.
        LifecycleFlows.collect(this, viewModel.startIntents) { startIntent ->
            startActivity(startIntent)
            finish()
        }

        // These two MDM actions are ignored by the pin screen on this screen; the other screens
        // pass an empty list.
        val ignoredMdmActions = listOf<MdmAction>(ForcePinMdmAction, ResetMdmAction)
        // Fails early when the registry was not injected
        activityDelegateRegistry
        pinScreenDelegate.attachPinScreen(this, viewModel.getPinScreenConfigUseCase, ignoredMdmActions)
    }
}
