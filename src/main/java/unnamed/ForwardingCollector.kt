package unnamed

import com.branerix.android.appcore.base.splash.ui.AcSplashActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * The flow collectors that hand each value on to their [target]; [kind] selects what is done with
 * it. Kind 5: the splash screen's next-screen flow, each screen reached goes to the screen
 * navigator.
 */
class ForwardingCollector(private val target: Any, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            5 -> {
                val activity = target as AcSplashActivity
                // IdleState (nothing chosen yet), no screen and a screen already opened (an earlier
                // launch's) leave the splash as it is.
                val action = (value as StateResult).getContentIfNotHandled() as? ToggleState ?: return
                activity.screenNavigator.navigate(activity, action, activity.pinScreenLauncher)
            }
            else -> throw IllegalArgumentException("Unknown collector kind $kind")
        }
    }
}
