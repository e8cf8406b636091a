package unnamed

import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration

/**
 * An OAuth server's sign-in settings, worked out once per login controller: its endpoints, the
 * AppAuth service that talks to it, the extra request parameters (the tenant), the scopes asked for
 * (null once the server refused them) and whether the user asked to switch accounts.
 */
class ServerConfigHolder(
    val configuration: AuthorizationServiceConfiguration,
    val authorizationService: AuthorizationService,
    val additionalParameters: Map<String, String>,
    var scopes: List<String>?,
) {
    var switchAccounts: Boolean = false
}
