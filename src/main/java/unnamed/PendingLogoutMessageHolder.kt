package unnamed

/**
 * Holds the logout message waiting to be shown: the sign-out (ClearSessionAction) records the
 * remaining logout time here, and the server setup screen (ServerSetupPresenter) reads it once when
 * it is created. Null while no message is pending.
 */
class PendingLogoutMessageHolder {
    @Volatile
    @JvmField
    var pending: StateResult? = null
}
