package unnamed

/**
 * The app's global settings: the settings that belong to no single user, such as the server and
 * user of the last sign-in.
 */
class GlobalStorageRepository(val storage: ServerConnectionRepository) {

    /**
     * The server and user of the last sign-in, or null when none is stored.
     */
    fun getServerInfo(): ServerInfo? {
        val preferences = storage.preferences
        if (!preferences.contains(KEY_SERVER_ID) || !preferences.contains(KEY_USER_ID)) {
            return null
        }
        return ServerInfo(preferences.getInt(KEY_SERVER_ID, 0), preferences.getInt(KEY_USER_ID, 0))
    }

    /**
     * Keeps the server and user of a sign-in; null forgets them.
     */
    fun setServerInfo(serverInfo: ServerInfo?) {
        val editor = storage.preferences.edit()
        if (serverInfo == null) {
            editor.remove(KEY_SERVER_ID).remove(KEY_USER_ID)
        } else {
            editor.putInt(KEY_SERVER_ID, serverInfo.serverId).putInt(KEY_USER_ID, serverInfo.sessionData)
        }
        editor.apply()
    }

    /**
     * Whether the app's windows are kept out of screenshots (FLAG_SECURE), as the app's flag secure
     * setting says.
     */
    suspend fun loadFlag(): Boolean = IsFlagSecureEnabledUseCase()()

    companion object {
        const val KEY_SERVER_ID = "lastSignInServerId"
        const val KEY_USER_ID = "lastSignInUserId"
    }
}
