package unnamed

/**
 * Applies the MDM's forceAnalytics. [kind] is the merged use case's kind (3) and changes nothing.
 */
class MdmSettingsLookup(val mdmRepository: ClientHolder, val kind: Int) {

    /**
     * Stores the setting; true when it changed.
     */
    suspend fun process(forceAnalytics: Boolean): Boolean {
        val preferences = mdmRepository.preferences
        val changed = preferences.isForceAnalytics() != forceAnalytics
        UserPreferences.writeValue(preferences.dataStore, UserPreferences.KEY_FORCE_ANALYTICS, forceAnalytics)
        return changed
    }
}
