package com.branerix.android.appcore.base.main.ui

import android.os.Bundle

import javax.inject.Inject

import unnamed.ActivityDelegate
import unnamed.ActivityDelegateRegistry
import unnamed.ActivityObserver
import unnamed.AppResources
import unnamed.GetPinScreenConfigUseCase
import unnamed.MdmAction
import unnamed.WindowDelegate

abstract class AcBaseActivity :
    Hilt_AcBaseActivity() {
    @Inject
    lateinit var getPinScreenConfigUseCase: GetPinScreenConfigUseCase

    @Inject
    lateinit var activityDelegateRegistry: ActivityDelegateRegistry

    val pinScreenDelegate = ActivityDelegate(3, false)
    val appResources = AppResources(12)
    val activityObserver = ActivityObserver(3)
    val windowDelegate = WindowDelegate(2, false)
    val pinResultDelegate = ActivityDelegate(4, false)
    /**
     * Empty, so no MDM action is ignored by the pin screen for these activities.
     */
    val ignoredMdmActions: List<MdmAction> = emptyList()

    /**
     * Final, so every subclass gets the same order: pin screen first, then resources, observer,
     * window and pin result handler.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val useCase = getPinScreenConfigUseCase
        // Fails early when the registry was not injected
        activityDelegateRegistry
        pinScreenDelegate.attachPinScreen(this, useCase, ignoredMdmActions)
        appResources.applyTo(this)
        activityObserver.observe(this)
        windowDelegate.attach(this)
        pinResultDelegate.attachPinResultHandler(this, ::onPinScreenResult)
    }
}
