package unnamed

/**
 * Applies the MDM's forcePinAtStartup: when a PIN is forced and the user has none, the app shows
 * the PIN set-up ([onForcePin]).
 */
class MdmPinUseCase(val mdmRepository: ClientHolder, val selectedUserPinUseCase: SelectedUserPinUseCase) {

    /**
     * Stores the setting; true when it changed.
     */
    suspend fun process(forcePin: Boolean, onForcePin: suspend () -> Unit): Boolean {
        val preferences = mdmRepository.preferences
        val changed = preferences.isForcePin() != forcePin
        UserPreferences.writeValue(preferences.dataStore, UserPreferences.KEY_FORCE_PIN, forcePin)
        if (forcePin && !(selectedUserPinUseCase.pinProvider.get() as PinRepository).hasPin()) {
            onForcePin()
        }
        return changed
    }
}
