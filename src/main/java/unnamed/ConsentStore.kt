package unnamed

/**
 * Whether the user allowed the app to sign in again on its own at start, kept in the global
 * settings. Off until the user allows it.
 */
class ConsentStore(val globalStorageRepository: GlobalStorageRepository) {
    fun isAutoLoginAllowed(): Boolean =
        globalStorageRepository.storage.preferences.getBoolean(KEY_AUTO_LOGIN, false)

    fun setAutoLoginAllowed(allowed: Boolean) {
        globalStorageRepository.storage.preferences.edit().putBoolean(KEY_AUTO_LOGIN, allowed).apply()
    }

    companion object {
        const val KEY_AUTO_LOGIN = "autoLoginAllowed"
    }
}
