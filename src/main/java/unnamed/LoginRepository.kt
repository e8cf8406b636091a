/*
 * Runs the login network calls through LoginApi, keeps response cookies in the CookieStore and
 * stores tokens through DashboardApi. Both methods turn an IOException into a failed
 * CollectionsResult that carries its message, and other exceptions reach the caller.
 */
package unnamed

import com.garrinix.android.login.domain.model.TokenGeneratorResponseData
import java.io.IOException

class LoginRepository(
    private val loginApi: LoginApi,
    private val deviceInfo: DeviceInfo,
    private val garrinixCookieManager: CookieStore,
    private val garrinixGlobalDataRepository: DashboardApi,
) {

    /**
     * The SSO token comes from fetchLabel; a null token throws IllegalStateException, which the
     * IOException handler does not catch.
     */
    suspend fun loginWithSsoToken(): CollectionsResult<Unit> {
        return try {
            val ssoToken = garrinixGlobalDataRepository.fetchLabel()
                ?: throw IllegalStateException("Trying to perform sso login while SsoToken is null")
            val response = loginApi.ssoLogin(ssoToken, "mobile")

            // Codes 200 to 399 count as success, so redirects pass; a 401, for example, throws an
            // IOException and yields a failed result.
            if (response.code() !in 200..399) {
                throw IOException(response.message())
            }

            // Unit when cookies were stored, null when the response carried none
            val cookiesStored = response.headers().parseCookies()?.let { garrinixCookieManager.updateCookies("GarrinixLoginRepository: tokengenerator cookies", it) }

            // Success is reported even when no cookies were parsed; the value is then null.
            CollectionsResult(cookiesStored, true, null)
        } catch (e: IOException) {
            CollectionsResult(null, false, e.message)
        }
    }

    suspend fun requestTokens(ssoToken: String): CollectionsResult<LoginCredentials> {
        return try {
            val deviceId = deviceInfo.deviceId()
            val deviceModel = DeviceInfo.model()

            // The SSO token is sent as the user name, with an empty password and refresh token.
            val response = loginApi.generateToken(
                userName = ssoToken,
                deviceId = deviceId,
                deviceFamily = "ANDROID",
                deviceModel = deviceModel,
                loginType = "MOBILE",
                password = "",
                refreshToken = "",
            )

            // Cookies are stored before the body is checked, so they stay stored even when the
            // token check below fails.
            response.headers().parseCookies()?.let { garrinixCookieManager.updateCookies("GarrinixLoginRepository: tokengenerator cookies", it) }

            val newSsoToken = response.body()?.ssoToken
            val refreshToken = response.body()?.refreshToken
            // A missing token becomes an IOException and a failed result before anything is
            // stored.
            if (newSsoToken == null || refreshToken == null) {
                throw IOException("TokenGenerator response does not contain ssoToken or refreshToken")
            }

            // Both tokens are stored before the result is built, so a later failure cannot leave
            // only one saved.
            garrinixGlobalDataRepository.storeText(newSsoToken)
            garrinixGlobalDataRepository.storeRefreshToken(refreshToken)

            // The base URL is null when the response has no GarrinixURL header.
            val baseUrl = response.headers()["GarrinixURL"]
            val envCredentials = LoginCredentials(baseUrl, newSsoToken, refreshToken)
            CollectionsResult(envCredentials, true, null)
        } catch (e: IOException) {
            CollectionsResult(null, false, e.message)
        }
    }

}
