/*
 * Runs an OAuth login as ordered steps. It builds an SSO username from tenant id and user id, then
 * points the server switcher at the selected server's mobile path. It requests tokens, stores the
 * notification base URL and logs in with the SSO token, then runs the login notifier. Every
 * failing step returns a failed BoolResult with the same error string; success returns Unit with
 * true.
 */
package unnamed

import android.content.Context
import com.garrinix.android.R
import com.branerix.android.appcore.serversettings.storage.model.AcServerOAuthData
import kotlinx.coroutines.CoroutineScope

internal suspend fun oAuthLoginCoroutine(scope: CoroutineScope, dependencies: DispatcherProvider, context: Context): BoolResult<Unit> {
    val sub = dependencies.sessionRepository.session?.cloudUser?.userId
    if (sub == null) {
        return BoolResult(null, false, dependencies.restrictionDefaults.getString(R.string.error_oauth_login_steps_failed))
    }

    val oauthServer = dependencies.serverSettingsRepository.database.getSelectedServer()
    val oauthData = oauthServer?.getOAuthData() as AcServerOAuthData?
    val tenantId = oauthData?.tenantId
    if (tenantId == null) {
        return BoolResult(null, false, dependencies.restrictionDefaults.getString(R.string.error_oauth_login_steps_failed))
    }

    val ssoUsername = ListUtils.join(tenantId, "_", sub)
    val server = dependencies.appServerRepository.getSelectedServer()
    // With no selected app server the switch is skipped and login still continues.
    if (server != null) {
        val serverUrl = StringBuilder(server.url)
        val serverOauth = server.oAuthData
        if (serverOauth != null) {
            // The URL becomes url, tenant id, slash, then ACME/mobile/; with url base and tenant t
            // that gives base + t/ACME/mobile/.
            serverUrl.append(serverOauth.tenantId).append("/")
        }
        serverUrl.append("ACME/mobile/")
        dependencies.serverSwitcher.switchServer(serverUrl.toString())
    }

    val loginResult = (dependencies.loginHolder.payload as LoginRepository).requestTokens(ssoUsername)
    if (!loginResult.success) {
        return BoolResult(null, false, dependencies.restrictionDefaults.getString(R.string.error_oauth_login_steps_failed))
    }

    // A null credentials value clears nothing explicitly; it passes a null notification base URL.
    val loginCredentials = loginResult.value as LoginCredentials?
    dependencies.appServerRepository.setSelectedServerNotificationBaseUrl(loginCredentials?.notificationBaseUrl)

    val ssoResult = (dependencies.tokenHolder.payload as LoginRepository).loginWithSsoToken()
    if (!ssoResult.success) {
        return BoolResult(null, false, dependencies.restrictionDefaults.getString(R.string.error_oauth_login_steps_failed))
    }

    try {
        LoginNotifier.performLogin("Northwind oauth", context, dependencies.appContainer, true)
    } catch (e: Exception) {
        // Any exception from performLogin becomes the generic failure, after the scope's context
        // is checked for being active.
        ContextChecks.ensureActive(scope.coroutineContext)
        return BoolResult(null, false, dependencies.restrictionDefaults.getString(R.string.error_oauth_login_steps_failed))
    }

    return BoolResult(Unit, true, null)
}
