package unnamed

/**
 * A sign-in the login view model hands to its screen: the user name, the password (empty with SSO)
 * and the server it is for.
 */
class LoginRequestEvent(@JvmField val userName: String, @JvmField val password: String, @JvmField val url: String)
