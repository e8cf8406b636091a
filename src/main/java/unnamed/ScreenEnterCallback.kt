package unnamed

import com.branerix.android.commonui.getstarted.screens.CUIGetStartedActivity

/**
 * Runs once a screen was pushed: the get-started [activity] starts watching the PIN state of
 * [navigator], so the flow moves on once the PIN is set. [kind] tells the places that create it
 * apart.
 */
class ScreenEnterCallback(val kind: Int, val activity: CUIGetStartedActivity, val navigator: ComponentProvider) : () -> Unit {
    override fun invoke() {
        activity.observePinState(navigator)
    }
}
