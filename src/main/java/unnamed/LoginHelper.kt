package unnamed

import kotlinx.coroutines.runBlocking
import org.json.JSONObject

/**
 * Keeps what TokenGenerator.aspx answered to a MOBILE sign-in ({"ssoToken": ..., "refreshToken": ...}):
 * the one-time SSO token that SSO.aspx redeems next, and the refresh token a later sign-in can use
 * instead of the password.
 */
object LoginHelper {
    @JvmStatic
    fun storeCredentials(tag: String, cookieStore: CookieStore, loginResponse: String, credentialsRepository: CredentialsRepository) {
        val response = JSONObject(loginResponse)
        cookieStore.storage.setSsoToken(response.getString("ssoToken"))
        val refreshToken = response.optString("refreshToken").takeIf { it.isNotEmpty() }
        runBlocking { (cookieStore.storage.payload as DashboardApi).storeRefreshToken(refreshToken) }
        AppLogger.debug(tag, "Got SSO token and refresh token")
    }
}
