package unnamed

import android.app.Application
import com.branerix.android.appcore.model.serversettings.AcIServer
import javax.inject.Provider
import net.openid.appauth.AuthorizationService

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
    val application: Application,
    val loginFlowRepository: LoginFlowRepository,
) {

    /**
     * The OAuth login controller of the selected server (loginControllerBase gives the server,
     * loginOptions its cloud user repository); its browser step goes to the app's
     * [loginFlowRepository]. [allowRetry] lets the sign-in be started again after a failure.
     */
    fun create(allowRetry: Boolean): OAuthLoginController {
        val server = loginControllerBase.get() as AcIServer
        return OAuthLoginController(
            loginStateRepository as SessionRepository2,
            server,
            restrictionDefaults,
            logger,
            null,
            AuthorizationService(application),
            loginOptions.get() as CloudUserRepository,
            CloudServerTypeRepository(server),
            loginFlowRepository,
            applicationScope,
            allowRetry
        )
    }
}
