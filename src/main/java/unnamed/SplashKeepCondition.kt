package unnamed

import androidx.core.splashscreen.SplashScreen
import com.branerix.android.commonui.splashscreen.CUISplashActivity

/**
 * Keeps the system splash screen on screen until the splash activity has finished its splash
 * ([kind] tells the places that create it apart).
 */
class SplashKeepCondition(private val activity: CUISplashActivity<*>, val kind: Int) : SplashScreen.KeepOnScreenCondition {
    override fun shouldKeepOnScreen(): Boolean = !activity.splashFinished
}
