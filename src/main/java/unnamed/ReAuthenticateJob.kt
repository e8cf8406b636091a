/*
 * Logs in again with the stored user name and a given password, stores the returned credentials,
 * redeems the SSO token and then runs performLogin. It returns true when all of these steps
 * succeed, and it logs and rethrows any AuthException.
 */
package unnamed

import unnamed.GarrinixAuthenticator as AuthRepositoryImpl

class ReAuthenticateJob(private val request: BasicAuthReLoginHandler, private val password: String) {
    suspend fun run(): Boolean {
        val auth = request.authRepository as AuthRepositoryImpl
        val context = request.context
        // A missing stored user name becomes an empty string, so the login request is still sent.
        val user = (request.userPrefsRepository.get() as UserPrefsRepository).getUserName() ?: ""
        val cookieManager = auth.garrinixCookieManager
        try {
            val response = auth.doLoginRequest(user, null, password, "MOBILE")
            AppLogger.debug("Authenticator", "ReAuth Response - $response")
            LoginHelper.storeCredentials("Authenticator", cookieManager, response, auth.garrinixCredentialsRepository)
            // This runs after storeCredentials has kept the SSO token in the cookie manager, which
            // SSO.aspx then redeems for the session.
            auth.ssoLogin(cookieManager.storage.getSsoToken(), false)
            performLogin("Authenticator", context, auth.garrinixAppContainer, false)
        } catch (exception: AuthException) {
            val message = exception.message
            AppLogger.error("Authenticator", "ReAuth Failed - ${exception.statusCode}, $message")
            // The exception is rethrown so callers see the failure, and true is returned only when
            // every step above completes.
            throw exception
        }
        return true
    }
}
