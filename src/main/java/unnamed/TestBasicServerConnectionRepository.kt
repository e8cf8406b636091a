package unnamed

import com.branerix.android.appcore.model.serversettings.AcIServer
import com.branerix.android.appcore.serversettings.storage.model.AcServerOAuthData
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Tests the connection to a server before it is saved: a basic server must answer at its url, an
 * OAuth server's identity provider must hand out its OpenID configuration.
 */
class TestBasicServerConnectionRepository {

    /**
     * True when the server at [url] answers over HTTP at all; false when the url is not one or the
     * host cannot be reached.
     */
    suspend fun isReachable(url: String): Boolean = withContext(Dispatchers.IO) {
        responseCode(url) != null
    }

    /**
     * True when the OAuth server's identity provider answers its .well-known/openid-configuration.
     */
    suspend fun isAvailable(server: AcIServer?): Boolean = withContext(Dispatchers.IO) {
        val oAuthData = server?.oAuthData as? AcServerOAuthData ?: return@withContext false
        val code = responseCode(oAuthData.oAuthHostUrl.addSuffixIfNotThere("/") + ".well-known/openid-configuration")
        code != null && code in 200..299
    }

    private fun responseCode(url: String): Int? {
        return try {
            val connection = URL(url).openConnection() as? HttpURLConnection ?: return null
            connection.connectTimeout = TIMEOUT_MILLIS
            connection.readTimeout = TIMEOUT_MILLIS
            try {
                connection.responseCode
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    private fun String.addSuffixIfNotThere(suffix: String): String = if (endsWith(suffix)) this else this + suffix

    companion object {
        const val TIMEOUT_MILLIS = 15_000
    }
}
