package unnamed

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
