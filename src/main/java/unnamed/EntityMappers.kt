package unnamed

/**
 * Maps the sign-in of a server to its ac_server_credentials row.
 */
object EntityMappers {

    /**
     * Null when there is no user name, since the row needs one.
     */
    fun credentialsToEntity(credentials: Credentials): CredentialsEntity? {
        val userName = credentials.userName ?: return null
        return CredentialsEntity(
            credentials.serverId,
            userName,
            credentials.password?.let { String(it) },
            credentials.accessToken,
            credentials.refreshToken,
            credentials.expiration?.timeInMillis
        )
    }
}
