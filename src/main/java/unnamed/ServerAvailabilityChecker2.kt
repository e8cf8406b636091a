package unnamed

import com.garrinix.android.R
import com.branerix.android.appcore.model.serversettings.AcIServer

class ServerAvailabilityChecker2(
    private val resourceResolver: ResourceResolver,
    private val isGarrinixBasicServerAvailableUseCase: IsBasicServerAvailableUseCase,
    private val isOauthServerAvailableUseCase: IsOauthServerAvailableUseCase
) {
    suspend fun isServerAvailable(iServer: AcIServer?, errorHelper: ServerInput): ValidationResult {
        // A null server, or a server that is not OAuth, is checked through the basic URL
        // reachability check.
        val reachable = if (iServer?.let { ServerValidator.isOauthServer(it) } == true) {
            isOauthServerAvailableUseCase.checker.isAvailable()
        } else {
            isGarrinixBasicServerAvailableUseCase.checker.isReachable(errorHelper.url)
        }
        // An unreachable server fails with the localized "could not locate host" message. A
        // reachable one succeeds.
        return if (!reachable) ValidationResult(Outcome.failure(resourceResolver.getString(R.string.as_server_settings_could_not_locate_host)))
        else ValidationResult(Outcome(true))
    }
}
