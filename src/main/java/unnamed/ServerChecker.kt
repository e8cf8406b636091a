package unnamed

import javax.inject.Provider

/**
 * The app's lock: the app locks when it goes to the background with a PIN set and unlocks when
 * the PIN is entered.
 */
class ServerChecker(
    val pinRepositoryProvider: Provider<*>,
    val connectivityChecker: ConnectivityChecker,
) {
    @Volatile
    var isLocked: Boolean = false
        private set

    fun setLocked(locked: Boolean) {
        isLocked = locked
    }
}
