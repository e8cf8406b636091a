/*
 * Passes the current session's tokens and expiry, with the user's name, to the use case that saves
 * credentials for the selected server.
 */
package unnamed

class ServerCredentialsSaver(
    private val saveCredentialsForSelectedServerUseCase: ServerLoginHelper,
    private val loginStateRepository: SessionRepository2
) {
    suspend fun saveCredentials() {
        // Returns without saving when either the session or the user is missing.
        val session = loginStateRepository.session ?: return
        val userInfo = loginStateRepository.user ?: return
        val username = userInfo.name
        val refreshToken = session.refreshToken
        val expireAt = session.expirationTime
        // No password is passed; only the access token, refresh token and expiry time.
        saveCredentialsForSelectedServerUseCase.validateCredentials(
            username = username,
            password = null,
            userToken = session.accessToken,
            refreshToken = refreshToken,
            userRefreshTokenExpiryTime = expireAt
        )
    }
}
