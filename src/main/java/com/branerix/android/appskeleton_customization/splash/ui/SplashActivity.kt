package com.branerix.android.appskeleton_customization.splash.ui

import android.annotation.SuppressLint
import com.branerix.android.commonui.pin.model.CUIPINScreenActivityContractOutput
import dagger.hilt.android.AndroidEntryPoint

/**
 * Silences the CustomSplashScreen lint check; Hilt generates the injecting base class.
 */
@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    /** Unlocked with the PIN, the start goes on to the screen the app's state selects. */
    override fun onPinScreenResult(output: CUIPINScreenActivityContractOutput) {
        if (output.pinEntered) {
            navigationViewModel.handleIntent(intent)
        }
    }
}
