package com.garrinix.android.settings.ui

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
}
