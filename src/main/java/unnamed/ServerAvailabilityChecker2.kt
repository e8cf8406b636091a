/*
 * Checks whether a configured server can be reached and turns the outcome into a ValidationResult.
 * Cloud servers go through the OAuth availability check; every other server is tested for
 * reachability at the URL held in the field state.
 */
package unnamed

import com.garrinix.android.R
import com.branerix.android.appcore.model.serversettings.AcIServer

class ServerAvailabilityChecker2(
    private val resourceResolver: RestrictionDefaults,
    private val isGarrinixBasicServerAvailableUseCase: BasicServerConnectionHolder,
    private val isOauthServerAvailableUseCase: ServerConnectionHolder
) {
    suspend fun isServerAvailable(iServer: AcIServer?, errorHelper: ServerFieldState): ValidationResult {
        // A null server never counts as cloud, so it falls through to the URL check.
        val reachable = if (iServer?.let { ServerTypes.isCloudServer(it) } == true) {
            isOauthServerAvailableUseCase.repository.isAvailable(iServer)
        } else {
            isGarrinixBasicServerAvailableUseCase.testBasicServerConnectionRepository.isReachable(errorHelper.url)
        }
        // Failure carries the localized could-not-locate-host message; success carries no message.
        return if (!reachable) ValidationResult(false, resourceResolver.getString(R.string.as_server_settings_could_not_locate_host))
        else ValidationResult(true, null)
    }
}
