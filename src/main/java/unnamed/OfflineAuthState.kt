package unnamed

/**
 * The auth state with no user session.
 */
object OfflineAuthState : AuthState()
