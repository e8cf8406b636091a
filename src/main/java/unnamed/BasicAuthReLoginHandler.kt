/*
 * Re-authenticates with a stored basic auth refresh token and turns the outcome into a LoginResult
 * that tells the caller whether it worked and whether to show the login screen.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class BasicAuthReLoginHandler(
    val appScope: TypedHolder2,
    val authRepository: AuthRepository,
    val userPrefsRepository: SwitchingProvider,
    val globalDataRepository: RecordQueries,
    val logger: LogcatLogger,
    val context: Context,
    appContainer: AppContainer,
    credentialsRepository: CredentialsRepository
) {
    suspend fun reLoginBasicAuth(): LoginResult {
        val basicAuthRefreshToken = globalDataRepository.fetchScore()
        // With no stored token there is nothing to retry with, so the user is sent back to the
        // login screen.
        if (null == basicAuthRefreshToken) {
            logger.logWtf("Basic Auth ReLogin failed! No available basic auth refresh token!")
            return LoginResult(errorMessage = null, authSuccess = false, shouldShowLoginScreen = true)
        }

        return try {
            // The job runs on the holder's tertiary dispatcher; the call suspends until it ends,
            // and any exception it throws lands in the catch below.
            withContext(appScope.tertiary as CoroutineDispatcher) {
                ReAuthenticateJob(this@BasicAuthReLoginHandler, basicAuthRefreshToken).run()
            }
            LoginResult(errorMessage = null, authSuccess = true, shouldShowLoginScreen = false)
        } catch (exception: Exception) {
            // Rethrows when the calling coroutine has been cancelled
            coroutineContext.ensureActive()
            // An AuthException shows the login screen; any other failure keeps the user in place
            // and passes the exception's message on.
            when (exception) {
                is AuthException -> LoginResult(errorMessage = null, authSuccess = false, shouldShowLoginScreen = true)
                else -> LoginResult(errorMessage = exception.message, authSuccess = false, shouldShowLoginScreen = false)
            }
        }
    }
}
