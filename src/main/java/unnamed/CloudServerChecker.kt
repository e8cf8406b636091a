/*
 * Checks whether the cloud server is available by fetching its info through the provider's
 * service. It returns true only when the info, its address and its identifier are all non-null,
 * and an IOException yields false.
 */
package unnamed

import java.io.IOException

public class CloudServerChecker(private val cloudServerInfoRepository: CloudServerInfoProvider) {
    suspend fun isCloudServerAvailable(): Boolean {
        return try {
            val service = this.cloudServerInfoRepository.get() as CloudServerInfoService
            val cloudServerInfo = service.fetchInfo() as CloudServerInfo?
            cloudServerInfo != null && cloudServerInfo.address != null && cloudServerInfo.identifier != null
        } catch (e: IOException) {
            false
        }
    }
}
