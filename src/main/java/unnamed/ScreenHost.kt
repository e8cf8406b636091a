package unnamed

import androidx.activity.OnBackPressedCallback

/**
 * A Compose screen's host: when its navigation has no screen left to go back to, [backHandler]
 * (the host's own back callback) takes the back press (ActionClickListener kind 1).
 */
class ScreenHost(@JvmField val backHandler: OnBackPressedCallback)
