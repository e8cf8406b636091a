package unnamed

import androidx.lifecycle.ViewModel

/**
 * The screen that makes the user set a PIN of the length device management now asks for.
 */
class ForceMinPinLengthViewModel(
    private val getPinScreenConfigUseCase: SettingsBuilder3,
    private val mdmRepository: ClientHolder,
) : ViewModel() {

    /**
     * Settings of a PIN screen that sets a new PIN of at least the managed minimum length; it
     * cannot be left without one.
     */
    suspend fun getPinScreenSettings(): SettingsBuilderResult {
        val settings = getPinScreenConfigUseCase.buildSettings(false, SettingsMode.SETTING_NEW, showReset = false)
        val minimumLength = mdmRepository.preferences.getMinimumPinLength()
        // A missing value or one below 4 keeps the default minimum length.
        if (minimumLength != null && minimumLength >= 4) {
            settings.state?.minimumLength = minimumLength
        }
        settings.cancellable = false
        settings.allowBack = false
        return settings
    }
}
