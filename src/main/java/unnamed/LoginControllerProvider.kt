package unnamed

import javax.inject.Provider

/**
 * Builds the login controller of the selected server.
 */
class LoginControllerProvider(
    val loginControllerBase: Provider<*>,
    val loginStateRepository: Any?,
    val loginOptions: Provider<*>,
    val pinSessionHolder: PinSessionHolder,
    val logger: AppLogger,
    val defaults: Map<String, Any?>,
    val usernameProvider: Provider<*>,
    val passwordProvider: Provider<*>,
    val applicationScope: ApplicationScope,
    val restrictionDefaults: RestrictionDefaults,
)
