/*
 * Gives its subclasses one shared onCreate that binds the MDM PIN delegate, applies resources,
 * starts the activity observer, attaches the window and binds the PIN launcher, in that fixed
 * order. onCreate is final, so subclasses cannot change that order. They react to PIN results by
 * overriding onPinScreenResult instead.
 */
package com.branerix.android.appcore.base.main.ui

import android.os.Bundle

import com.branerix.android.commonui.pin.model.CUIPINScreenActivityContractOutput

import javax.inject.Inject

import unnamed.ActivityDelegateRegistry
import unnamed.ActivityObserver
import unnamed.AppResources
import unnamed.MdmAction
import unnamed.SettingsBuilder3
import unnamed.SwitchableDelegate

abstract class AcBaseActivity :
    Hilt_AcBaseActivity() {
    @Inject
    lateinit var getPinScreenConfigUseCase: SettingsBuilder3

    @Inject
    lateinit var activityDelegateRegistry: ActivityDelegateRegistry

    val pinScreenDelegate = SwitchableDelegate(3, false)
    val appResources = AppResources(12)
    val activityObserver = ActivityObserver(3)
    val windowDelegate = SwitchableDelegate(2, false)
    val pinResultDelegate = SwitchableDelegate(4, false)
    /**
     * The list is empty, so the MDM PIN delegate is bound here with no actions excluded.
     */
    val ignoredMdmActions: List<MdmAction> = emptyList()

    /**
     * The PIN screen's results need nothing of this screen.
     */
    open fun onPinScreenResult(output: CUIPINScreenActivityContractOutput) {
    }

    /**
     * The injected fields are read only after super.onCreate, where injection has taken place.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val useCase = getPinScreenConfigUseCase
        // Fails early when the registry was not injected
        activityDelegateRegistry
        pinScreenDelegate.bindMdmViewModel(this, useCase, ignoredMdmActions)
        appResources.applyTo(this)
        activityObserver.observe(this)
        windowDelegate.attach(this)
        pinResultDelegate.bindPinLauncher(this, ::onPinScreenResult)
    }
}
