package unnamed

import com.branerix.android.commonui.splashscreen.CUISplashActivity

/**
 * The splash activity's observers of its view model: kind 0 hands the request's result to
 * onSplashResult, kind 1 ends the splash once (onSplashFinished).
 */
class SplashViewObserver(private val activity: CUISplashActivity<*>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            @Suppress("UNCHECKED_CAST")
            0 -> (activity as CUISplashActivity<Any?>).onSplashResult(value)
            else -> if (!activity.splashFinished) {
                activity.splashFinished = true
                activity.onSplashFinished()
            }
        }
    }
}
