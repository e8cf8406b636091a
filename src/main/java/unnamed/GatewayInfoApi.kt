/*
 * Retrofit service: a suspending GET on the relative path info, requesting JSON and decoding it
 * into AcIonGatewayInfoData.
 */
package unnamed

import retrofit2.http.GET
import retrofit2.http.Headers
import com.branerix.android.appcore.cloudnetworking.serverconnection.data.model.AcIonGatewayInfoData

interface GatewayInfoApi {

    @Headers(
        "Accept: application/json"
    )
    @GET("info")
    suspend fun getGatewayInfo(): AcIonGatewayInfoData
}
