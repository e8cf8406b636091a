package unnamed

/**
 * What TokenGenerator.aspx gave for an OAuth sign-in: the server address it names in its
 * GarrinixURL header (null without one), the SSO token and the refresh token.
 */
data class LoginCredentials(val baseUrl: String?, val ssoToken: String, val refreshToken: String)
