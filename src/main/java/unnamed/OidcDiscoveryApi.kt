package unnamed

import retrofit2.http.GET as Jz0
import retrofit2.http.Headers as ZC0
import com.branerix.android.appcore.cloudnetworking.serverconnection.data.model.AcOidcConnectDiscoveryData

interface OidcDiscoveryApi {

    /**
     * Standard OIDC discovery document path, written without a leading slash.
     */
    @Jz0(".well-known/openid-configuration")
    @ZC0("Accept: application/json")
    suspend fun fetchOidcDiscovery(): AcOidcConnectDiscoveryData
}
