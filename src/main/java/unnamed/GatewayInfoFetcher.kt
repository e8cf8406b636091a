/*
 * Fetches gateway info from the injected service, converting any ApiCallException through
 * ExceptionMapper.map before rethrowing; other exceptions propagate unchanged.
 */
package unnamed

import com.branerix.android.appcore.cloudnetworking.serverconnection.data.model.AcIonGatewayInfoData

class GatewayInfoFetcher(
    private val source: IonGatewayService
) :
    GatewayInfoSource {
    @Throws(ServiceException::class)
    override suspend fun fetchGatewayInfo(): AcIonGatewayInfoData {
        try {
            return source.fetchGatewayInfo()
        } catch (e: ApiCallException) {
            throw ExceptionMapper.map(e)
        }
    }
}
