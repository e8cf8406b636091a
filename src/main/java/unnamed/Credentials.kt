package unnamed

import java.util.Calendar

/**
 * The sign-in of a user on one server: a password for a basic server, tokens and their expiry for
 * an OAuth server.
 */
class Credentials(
    val serverId: String,
    val userName: String?,
    val password: CharArray?,
    val accessToken: String?,
    val refreshToken: String?,
    val expiration: Calendar?
)
