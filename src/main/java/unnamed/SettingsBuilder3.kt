package unnamed

import com.garrinix.android.R

class SettingsBuilder3(private val repository: PinLockoutChecker, private val globalStorage: GlobalStorageRepository) {

    suspend fun buildSettings(isSelectable: Boolean? = null, initialMode: SettingsMode? = null,
                              showBiometric: Boolean = false, showReset: Boolean = true): SettingsBuilderResult {

        // The PIN state is read first, because mode and selectable both default from it.
        val lockoutState = repository.loadLockoutState()

        return PinScreenSettingsBuilder().apply {
            settings.state = lockoutState

            // An explicit initialMode wins; otherwise a set PIN is asked for (VERIFICATION).
            settings.mode = initialMode ?: when (lockoutState.pinEnabled) {
                true -> SettingsMode.VERIFICATION
                false -> SettingsMode.SETTING_NEW
            }

            // A non-null isSelectable overrides this lockout-based default.
            settings.selectable = isSelectable ?: !lockoutState.pinEnabled // Selectable only while no PIN is set
            settings.showReset = showReset
            settings.showBiometric = showBiometric
            settings.iconRes = R.mipmap.ic_app_icon
            settings.enableFlagSecure = globalStorage.loadFlag()
        }.build()
    }
}
