package unnamed

import androidx.lifecycle.LiveData

/**
 * What the user screen of the server settings binds: its view model, the app's title, the frame's
 * scale and offset, and its bottom buttons.
 */
class BindState(
    @JvmField val viewModel: SwitchAccountsViewModel,
    @JvmField val title: SpannedText,
    @JvmField val frameState: LiveData<ScaleAndOffset>,
    @JvmField val buttons: Array<ButtonModel>,
)

/**
 * The layout of the header the user screen inflates for [this] title (the app name header, which
 * lays itself out in the title's direction).
 */
fun SpannedText.headerLayoutResId(): Int = R.layout.cui_get_started_header
