/*
 * Retrofit interface that suspends while it fetches the OpenID Connect discovery document as
 * AcOidcConnectDiscoveryData.
 */
package unnamed

import retrofit2.http.GET
import retrofit2.http.Headers
import com.branerix.android.appcore.cloudnetworking.serverconnection.data.model.AcOidcConnectDiscoveryData

interface OidcDiscoveryApi {

    @GET(".well-known/openid-configuration")
    @Headers("Accept: application/json")
    suspend fun fetchOidcDiscovery(): AcOidcConnectDiscoveryData
}
