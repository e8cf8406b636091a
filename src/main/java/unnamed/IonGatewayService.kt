/*
 * Retrofit API making a suspending GET to ionapi/info that asks for JSON and converts the body to
 * AcIonGatewayInfoData.
 */
package unnamed

import com.branerix.android.appcore.cloudnetworking.serverconnection.data.model.AcIonGatewayInfoData
import retrofit2.http.GET
import retrofit2.http.Headers

interface IonGatewayService {
    @Headers("Accept: application/json")
    @GET("ionapi/info")
    suspend fun fetchGatewayInfo(): AcIonGatewayInfoData

}
