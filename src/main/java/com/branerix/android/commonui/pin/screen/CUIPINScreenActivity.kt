/*
 * Hosts a PIN screen fragment supplied by subclasses and configures it from the intent extras. The
 * settings parcelable in the extras decides whether the window is marked secure and whether back
 * presses are allowed. The fragment receives all of the extras as its arguments.
 */
package com.branerix.android.commonui.pin.screen

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import androidx.fragment.app.commit
import unnamed.SettingsBuilderResult

abstract class CUIPINScreenActivity : AppCompatActivity() {

    companion object {
        const val NO_FLAGS = 0
    }

    var pinScreenSettings: SettingsBuilderResult? = null

    abstract fun createPinScreen(): CUIPINScreenFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only a fresh start adds the fragment. After recreation the fragment manager restores it,
        // but the new window still needs the secure flag set again.
        if (savedInstanceState == null) {
            createPinScreen().also { f ->
                pinScreenSettings =
                    intent.extras?.let { BundleCompat.getParcelable(it, "PIN screen settings", SettingsBuilderResult::class.java) }

                pinScreenSettings?.let {
                    if (it.enableFlagSecure) {
                        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                    }
                }

                f.arguments = intent.extras
            }.let { f ->
                supportFragmentManager.commit {
                    add(android.R.id.content, f, "CUIPINScreenFragment")
                }
            }
        } else {
            pinScreenSettings =
                intent.extras?.let { BundleCompat.getParcelable(it, "PIN screen settings", SettingsBuilderResult::class.java) }

            pinScreenSettings?.let {
                if (it.enableFlagSecure) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                }
            }
        }

        // Missing settings count as back not allowed, and the empty callback then consumes every
        // back press.
        if(pinScreenSettings?.allowBack != true) {
            onBackPressedDispatcher.addCallback {
                // Ignore back presses
            }
        }
    }
}
