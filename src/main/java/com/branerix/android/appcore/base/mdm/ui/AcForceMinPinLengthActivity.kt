/*
 * Builds the PIN screen fragment for enforcing a minimum PIN length, with its settings fetched
 * from the view model.
 */
package com.branerix.android.appcore.base.mdm.ui

import androidx.activity.viewModels
import androidx.core.os.bundleOf

import kotlinx.coroutines.runBlocking

import unnamed.ForceMinPinLengthViewModel
import unnamed.PinScreenFragment

class AcForceMinPinLengthActivity : Hilt_AcForceMinPinLengthActivity() {
    val viewModel: ForceMinPinLengthViewModel by viewModels()

    override fun createPinScreen(): PinScreenFragment {
        val fragment = PinScreenFragment()
        // runBlocking waits for the settings, because the fragment must be returned with its
        // arguments already set.
        val settings = runBlocking { viewModel.getPinScreenSettings() }
        fragment.arguments = bundleOf("PIN screen settings" to settings)
        return fragment
    }
}
