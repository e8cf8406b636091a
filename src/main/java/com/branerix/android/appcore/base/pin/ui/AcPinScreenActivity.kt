/*
 * Shows the plain PIN screen and binds the PIN launcher without any result callback.
 */
package com.branerix.android.appcore.base.pin.ui

import android.os.Bundle

import unnamed.SwitchableDelegate
import unnamed.PinScreenFragment

/**
 * Activity for the PIN screen.
 */
class AcPinScreenActivity : Hilt_AcPinScreenActivity() {
    val pinResultDelegate = SwitchableDelegate(4, false)

    override fun createPinScreen(): PinScreenFragment = PinScreenFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The null callback leaves PIN results unhandled on this screen.
        pinResultDelegate.bindPinLauncher(this, null)
    }
}
