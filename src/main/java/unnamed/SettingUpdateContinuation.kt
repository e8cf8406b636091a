package unnamed

/** Builds the settings screen in SETTING_NEW mode and sends it to the next-screen flow. */
class SettingUpdateContinuation(
    private val viewModel: AppUnlockViewModel
) {
    suspend fun run() {
        val nextFlow = viewModel.nextScreenFlow
        val settings = viewModel.pinScreenConfig.buildSettings(true, SettingsMode.SETTING_NEW)
        val options = DefaultScreenOptions
        val nextScreen = NextScreen(settings, options)
        // The screen is sent last, so receivers only get it fully built.
        ChannelSender.send(nextFlow, nextScreen)
    }
}
