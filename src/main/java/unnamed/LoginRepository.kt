package unnamed

import com.garrinix.android.login.domain.model.TokenGeneratorResponseData
import java.io.IOException

class LoginRepository(
    private val loginApi: LoginApi,
    private val deviceInfo: DeviceInfo,
    private val garrinixCookieManager: CookieManager,
    private val garrinixGlobalDataRepository: GlobalDataRepository,
) {

    /**
     * Only IOException is turned into a failed result. A missing SSO token throws
     * IllegalStateException, which reaches the caller.
     */
    suspend fun loginWithSsoToken(): CollectionsResult<Unit> {
        return try {
            val ssoToken = garrinixGlobalDataRepository.fetchSsoToken()
                ?: throw IllegalStateException("Trying to perform sso login while SsoToken is null")
            val response = loginApi.loginWithSso(ssoToken, "mobile")

            // Redirect codes up to 399 count as success. Any other status becomes an IOException
            // with the server message and is returned as a failure below.
            if (response.descriptor.statusCode !in 200..399) {
                throw IOException(response.descriptor.message)
            }

            // Unit when cookies were stored, null when the response carried none
            val cookiesStored = response.descriptor.headers.parseCookies()?.let { garrinixCookieManager.updateCookies("GarrinixLoginRepository: tokengenerator cookies", it) }

            // Success is reported even when no cookies came back and the value is null.
            CollectionsResult(cookiesStored, true, null)
        } catch (e: IOException) {
            CollectionsResult(null, false, e.message)
        }
    }

    suspend fun requestTokens(ssoToken: String): CollectionsResult<LoginCredentials> {
        return try {
            val deviceId = deviceInfo.getDeviceId()
            val deviceModel = DeviceInfo.getDeviceModel()

            val response = loginApi.generateTokens(
                ssoToken = ssoToken,
                deviceId = deviceId,
                platform = "ANDROID",
                deviceModel = deviceModel,
                appName = "MOBILE",
            )

            // Cookies are stored before the tokens are checked, so they stay stored even when this
            // call then fails.
            response.descriptor.headers.parseCookies()?.let { garrinixCookieManager.updateCookies("GarrinixLoginRepository: tokengenerator cookies", it) }

            val newSsoToken = (response.value as TokenGeneratorResponseData?)?.ssoToken
            val refreshToken = (response.value as TokenGeneratorResponseData?)?.refreshToken
            if (newSsoToken == null || refreshToken == null) {
                throw IOException("TokenGenerator response does not contain ssoToken or refreshToken")
            }

            // The SSO token is saved before the refresh token. If the second store throws
            // something other than IOException, only the first is kept.
            garrinixGlobalDataRepository.updateSsoToken(SsoTokenUpdate((response.value as TokenGeneratorResponseData?)?.ssoToken, null))
            garrinixGlobalDataRepository.storeRefreshToken(refreshToken)

            // The base URL is null when the response has no GarrinixURL header.
            val baseUrl = response.descriptor.headers["GarrinixURL"]
            val envCredentials = LoginCredentials(baseUrl, newSsoToken, refreshToken)
            CollectionsResult(envCredentials, true, null)
        } catch (e: IOException) {
            CollectionsResult(null, false, e.message)
        }
    }

}
