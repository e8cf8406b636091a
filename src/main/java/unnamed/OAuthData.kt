package unnamed

/**
 * An OAuth login as the login state file stores it: tokens, expiry in epoch milliseconds and the
 * cloud user.
 */
data class OAuthData(
    val accessToken: String?,
    val refreshToken: String?,
    val expirationTime: Long?,
    val cloudUser: CloudUser?,
)
