package unnamed

/**
 * Builds the settings of a PIN screen: fill [settings], then [build] checks that they fit
 * together.
 */
class PinScreenSettingsBuilder {
    val settings = SettingsBuilderResult()

    fun build(): SettingsBuilderResult {
        val state = settings.state ?: throw IllegalStateException("CUIPINState must be set.")
        if (!state.pinEnabled) {
            if (settings.mode == SettingsMode.VERIFICATION) {
                throw IllegalStateException("CUIPINState.isPINEnabled() must return true when verifying the PIN.")
            }
            if (settings.mode == SettingsMode.REMOVING_PIN) {
                throw IllegalStateException("CUIPINState.isPINEnabled() must return true when removing the PIN.")
            }
        }
        if (settings.showCancelButton && !settings.cancellable) {
            throw IllegalStateException("Cancellable must be true if show cancel button is enabled.")
        }
        return settings
    }
}
