package unnamed

/**
 * Outcome of renewing the session after the server refused it (DashboardReAuthLambda acts on it).
 */
sealed class AuthResult

/** The session is renewed; the page can load again. */
object AuthSuccess : AuthResult()

/** The session could not be renewed; the user has to sign in again. */
class AuthFailure(@JvmField val message: String?) : AuthResult()

/** The stored sign-in is no longer valid (nothing to renew the session with): the user is signed out. */
object AuthSignedOut : AuthResult()
