package unnamed

/**
 * Applies the MDM's performDeviceCheck (the security scan at launch). [kind] is the merged use
 * case's kind (6) and changes nothing.
 */
class MdmStateCheck(val mdmRepository: ClientHolder, val kind: Int) {

    /**
     * Stores the setting; true when it changed.
     */
    suspend fun process(performDeviceCheck: Boolean): Boolean {
        val preferences = mdmRepository.preferences
        val changed = preferences.isPerformDeviceCheck() != performDeviceCheck
        UserPreferences.writeValue(preferences.dataStore, UserPreferences.KEY_PERFORM_DEVICE_CHECK, performDeviceCheck)
        return changed
    }
}
