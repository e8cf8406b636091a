package unnamed

/**
 * Access to the stored user session.
 */
class AuthRequest(val sessionDataSource: AuthSession)
