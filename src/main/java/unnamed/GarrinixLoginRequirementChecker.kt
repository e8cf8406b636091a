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
)
