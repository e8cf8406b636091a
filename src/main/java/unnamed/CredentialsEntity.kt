package unnamed

/**
 * A row of ac_server_credentials: the sign-in stored for one server.
 */
data class CredentialsEntity(
    val serverId: String,
    val userName: String,
    val password: String?,
    val accessToken: String?,
    val refreshToken: String?,
    val expiration: Long?
)
