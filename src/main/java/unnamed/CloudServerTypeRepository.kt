package unnamed

import com.branerix.android.appcore.cloudnetworking.serverconnection.data.model.AcOidcConnectDiscoveryData
import com.branerix.android.appcore.cloudnetworking.serverconnection.data.model.AcOidcConnectDiscoveryDataJsonAdapter
import com.branerix.android.appcore.model.serversettings.AcIServer
import com.branerix.android.appcore.serversettings.storage.model.AcServerOAuthData
import com.squareup.moshi.Moshi
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.buffer
import okio.source

/**
 * What kind of cloud server an OAuth server is: its identity provider's discovery document
 * (.well-known/openid-configuration), whose supported scopes name the services it offers.
 */
class CloudServerTypeRepository(private val server: AcIServer) {

    suspend fun fetchServerType(): AcOidcConnectDiscoveryData = withContext(Dispatchers.IO) {
        val oAuthData = server.oAuthData as AcServerOAuthData? ?: throw IOException("The server $server has no OAuth data.")
        val url = URL(UriHelper.joinUri(oAuthData.oAuthHostUrl, ".well-known/openid-configuration").toString())
        val connection = url.openConnection() as? HttpURLConnection ?: throw IOException("No HTTP connection for $url")
        try {
            connection.setRequestProperty("Accept", "application/json")
            val status = connection.responseCode
            if (status != HttpURLConnection.HTTP_OK) {
                throw IOException("HTTP $status for $url")
            }
            connection.inputStream.source().buffer().use { body ->
                AcOidcConnectDiscoveryDataJsonAdapter(Moshi.Builder().build()).fromJson(body)
                    ?: throw IOException("No discovery document at $url")
            }
        } finally {
            connection.disconnect()
        }
    }
}
