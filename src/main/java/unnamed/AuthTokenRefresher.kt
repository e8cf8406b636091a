package unnamed

import android.content.Context
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class AuthTokenRefresher(
    val loginControllerProvider: LoginControllerProvider,
    val dispatcherProvider: DispatcherProvider
) {
    /**
     * Refreshes the login token under the session lock and, when that succeeds,
     * continues with the backend login on the background dispatcher.
     * Must be called from a suspending function.
     *
     * @param activity The current context, handed on to the backend login.
     * @return A failed result when the refresh failed, else the result of the backend login.
     */
    suspend fun refreshTokenIfNeeded(activity: Context): LoginAttemptResult? {
        // The controller is requested with false.
        val unifiedLoginController = loginControllerProvider.provide(false)

        unifiedLoginController.logger.logVerbose(
            "Ensuring refreshed token. Current data is " +
                    unifiedLoginController.loginStateRepository.session + "."
        )

        unifiedLoginController.logger.logVerbose("Token might be expired.")

        // withSessionLock is a suspend fun acquiring a Mutex
        val result = unifiedLoginController.loginStateRepository.withSessionLock(
            TokenRefreshBlock(unifiedLoginController, null)
        ) as LoginAttemptResult?

        if (result == null || !result.success) {
            // A null result counts as a failure. Its status is carried over when present.
            return LoginAttemptResult(null, false, result?.status)
        }

        // The provider's dispatchers must be AppDispatchers, otherwise this cast throws.
        val dispatchers = dispatcherProvider.dispatchers as AppDispatchers
        // Runs only after a successful refresh, once the session lock has been released.
        return withContext(
            dispatchers.background as CoroutineContext,
            BackendLoginBlock(dispatcherProvider, activity, null)
        )
    }
}
