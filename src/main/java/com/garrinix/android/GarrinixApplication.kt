package com.garrinix.android

import android.webkit.WebStorage
import dagger.hilt.android.HiltAndroidApp

/**
 * Root of the Hilt graph that the injected activities depend on.
 */
@HiltAndroidApp
class GarrinixApplication : Hilt_GarrinixApplication() {
    // stories block: the storyteller clears the web view's stored data before each step (the
    // cookies stay: they carry the session).
    companion object {
        @JvmStatic
        fun clearWebViewData() {
            WebStorage.getInstance().deleteAllData()
        }
    }
    // end of stories block
}
