package unnamed

import retrofit2.http.GET as Jz0
import retrofit2.http.Headers as ZC0
import com.branerix.android.appcore.cloudnetworking.serverconnection.data.model.AcIonGatewayInfoData

interface GatewayInfoApi {

    /**
     * Asks for JSON, which is read into AcIonGatewayInfoData.
     */
    @ZC0(
        "Accept: application/json"
    )
    @Jz0("info")
    suspend fun getGatewayInfo(): AcIonGatewayInfoData
}
