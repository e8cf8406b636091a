package unnamed

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * How a splash activity shows its splash screen (CUISplashActivity.createSplashConfig). With
 * [useSystemSplashScreen] the platform splash screen of the activity's theme is shown; otherwise
 * the splash layout, bound to this config, with [backgroundColor].
 */
class SplashConfig {
    var showSplash: Boolean = true

    @DrawableRes
    var backgroundRes: Int = 0

    @ColorRes
    var backgroundColor: Int = R.color.cui_splash_background

    var fullscreen: Boolean = false

    /** Covers the splash window with FLAG_SECURE. */
    var secure: Boolean = false

    var useSystemSplashScreen: Boolean = true
}
