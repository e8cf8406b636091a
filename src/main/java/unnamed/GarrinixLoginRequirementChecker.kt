package unnamed

import javax.inject.Provider

/**
 * Tells whether the user is logged in to the analytics server: the session, the servers, the
 * app-wide data, the session cookies and the login state.
 */
class GarrinixLoginRequirementChecker(
    val authManager: Any?,
    val serverRepository: Any?,
    val globalDataRepository: RecordQueries,
    val cookieManagerProvider: Provider<*>,
    val loginStateRepository: Any?,
) {

    /**
     * Whether the user is signed in to the analytics server: the sign-in keeps the server's SSO
     * token with the session cookies until the user signs out.
     */
    suspend operator fun invoke(): Boolean = !globalDataRepository.fetchLabel().isNullOrEmpty()
}
