/*
 * Logs the user out. It clears the session cache and wipes the storage directory if the wipe
 * policy is enabled and a directory exists. It then marks auth unauthenticated, emits the offline
 * state, launches the logout task and notifies listeners.
 */
package unnamed

class ClearSessionAction(
    val owner: AuthController,
    val logoutTimeRemaining: String?
) {
    suspend fun clearSession(): Unit? {
        val session = owner.sessionCleaner.session
        (session.cacheCleaner as CacheCleaner).clear()
        if ((session.wipePolicy as WipePolicy).settings.isEnabled()) {
            val directory = (session.storageProvider.get() as StorageHolder).storage.directory
            if (directory != null) {
                StorageWiper.wipe(directory, null)
            }
        }

        owner.auth.isAuthenticated = false
        owner.auth.states.emit(OfflineAuthState)

        val logoutHandler = owner.accountCleaner.repository.logoutHandler
        CoroutineLauncher.runOn(logoutHandler.dispatcher, LogoutTask(logoutHandler, null, null))

        owner.logoutNotifier.notifyLoggedOut()

        // Returns null when logoutTimeRemaining is null; otherwise it stores it as the pending
        // logout event and returns Unit.
        return logoutTimeRemaining?.let {
            owner.logoutEvent.pending = StateResult(it)
        }
    }
}
