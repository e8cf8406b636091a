package unnamed

/**
 * Applies the MDM's removeDemoServer through the server setup binding (CallBinding kind 3: the MDM
 * repository and the server repository adapter): when set, the demo server is removed. Returns
 * whether the setting changed and whether the server list changed.
 */
suspend fun CallBinding.process(removeDemoServer: Boolean): Pair<Boolean, Boolean> {
    val preferences = (first as ClientHolder).preferences
    val serverRepositoryAdapter = second as ServerRepositoryAdapter
    val changed = preferences.isRemoveDemoServer() != removeDemoServer
    UserPreferences.writeValue(preferences.dataStore, UserPreferences.KEY_REMOVE_DEMO_SERVER, removeDemoServer)
    val listChanged = removeDemoServer && serverRepositoryAdapter.removeDemoServer()
    return Pair(changed, listChanged)
}
