package unnamed

/**
 * Applies the MDM's allowCustomServers: when custom servers are not allowed, the servers the user
 * added are removed.
 */
class MdmServerUseCase(val mdmRepository: ClientHolder, val serverRepositoryAdapter: ServerRepositoryAdapter) {

    /**
     * Returns whether the setting changed and whether the server list changed.
     */
    suspend fun process(allowCustomServers: Boolean): Pair<Boolean, Boolean> {
        val preferences = mdmRepository.preferences
        val changed = preferences.isAllowCustomServers() != allowCustomServers
        UserPreferences.writeValue(preferences.dataStore, UserPreferences.KEY_ALLOW_CUSTOM_SERVERS, allowCustomServers)
        val listChanged = !allowCustomServers && serverRepositoryAdapter.removeCustomServers()
        return Pair(changed, listChanged)
    }
}
