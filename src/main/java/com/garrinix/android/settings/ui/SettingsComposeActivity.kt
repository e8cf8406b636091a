package com.garrinix.android.settings.ui

import android.content.Intent
import com.garrinix.android.security.password.ui.ChangePasswordActivity

/**
 * The settings screen's activity. HiltInjector (kind 0) sets the three version strings from the
 * singleton component; the screen shows versionName.versionCode and webcodeVersion.
 */
class SettingsComposeActivity : Hilt_SettingsComposeActivity() {

    companion object {

        const val DEFAULT_INDEX = 0
    }

    lateinit var versionName: String

    lateinit var versionCode: String

    lateinit var webcodeVersion: String

    /** The screen's change-password item opens the change-password screen. */
    fun onChangePasswordClicked() {
        startActivity(Intent(this, ChangePasswordActivity::class.java))
    }
}
