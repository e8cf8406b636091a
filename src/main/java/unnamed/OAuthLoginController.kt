/*
 * Drives OAuth sign-in and token refresh for one server through AppAuth, then resolves the
 * signed-in cloud user. An interactive login suspends in startAuthorization and parks its
 * continuation in pendingResult. It then posts the authorization intent to loginFlowRepository;
 * handleAuthResponse, given the activity result, exchanges the code for tokens, and
 * onTokenResponse resumes the parked continuation. A refresh skips the browser and goes straight
 * to a token request through the same onTokenResponse path. ensureServerConfig must complete
 * before any request is built, because the endpoints, extra parameters, scopes and account-switch
 * flag all live in the shared serverConfig holder. Successful tokens become the session, and
 * handleCustomTabResult then attaches the cloud user and stores it.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import com.branerix.android.appcore.model.serversettings.AcIServer
import com.branerix.android.appcore.serversettings.storage.model.AcServerOAuthData
import java.io.IOException
import java.security.SecureRandom
import java.util.Arrays
import java.util.Calendar
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ClientAuthentication
import net.openid.appauth.ClientSecretBasic
import net.openid.appauth.CodeVerifierUtil
import net.openid.appauth.NoClientAuthentication
import net.openid.appauth.Preconditions
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import com.garrinix.android.R

/**
 * scopes, when non-null, replaces the server's stored scopes; authorizationService performs every
 * request built here and is the service released by disposeService.
 */
class OAuthLoginController(
    val loginStateRepository: SessionRepository2,
    val server: AcIServer,
    val resourceResolver: RestrictionDefaults,
    val logger: AppLogger,
    val scopes: Array<String>?,
    val authorizationService: AuthorizationService,
    val cloudUserRepository: CloudUserRepository,
    val cloudServerTypeRepository: CloudServerTypeRepository,
    val loginFlowRepository: LoginFlowRepository,
    val applicationScope: ApplicationScope,
    val allowRetry: Boolean
) {

    // --- Configuration ---
    val redirectUri: Uri = Uri.parse("com.branerix.garrinix://oidc_callback")

    // --- State ---
    var promptLogin: Boolean = false
    /**
     * Built by initServerConfig and read by every request builder; its scopes and switchAccounts
     * are changed in place, so a scope fallback or account switch carries over to later requests.
     */
    var serverConfig: ServerConfigHolder? = null
    /**
     * The coroutine waiting for the current login or refresh; handleAuthResponse, onTokenResponse
     * and launchIntent resume it, and startAuthorization cancels a leftover one before parking a
     * new one.
     */
    var pendingResult: CancellableContinuation<CollectionsResult<OAuthLoginInfo>?>? = null
    /**
     * Set by the first initServerConfig run so that later runs return the cached holder;
     * ensureServerConfig clears it again when that run left serverConfig null.
     */
    val initStarted = AtomicBoolean(false)
    /**
     * Serializes ensureServerConfig so concurrent callers cannot both build the configuration.
     */
    private val initLock = Mutex()

    // Client authentication used for token requests; a configured secret switches it to secret based authentication
    val authHints: ClientAuthentication

    init {
        val rawData = server.oAuthData
        var clientAuthentication: ClientAuthentication = NoClientAuthentication.INSTANCE
        if (rawData != null) {
            // The cast expects AcServerOAuthData; any other subtype throws ClassCastException
            // while the controller is constructed.
            val secret = (rawData as AcServerOAuthData).environmentVariable
            // An empty secret leaves NoClientAuthentication in place.
            if (secret.length > 0) {
                // The secret goes in the token requests' basic authorization header.
                clientAuthentication = ClientSecretBasic(secret)
            }
        }
        authHints = clientAuthentication
    }

    // --- Public API ---

    suspend fun fetchCloudUser(loginData: OAuthLoginInfo): CloudUserResult {
        // The repository reads the session, so the new login data is active only while the user is fetched
        val previousSession = loginStateRepository.session
        loginStateRepository.setSession(loginData)
        try {
            return try {
                val user = cloudUserRepository.fetchCloudUser()
                // A null user is reported with the generic unknown-error message, not as
                // forbidden.
                if (user != null) CloudUserSuccess(user) else CloudUserError(resourceResolver.getString(R.string.ac_general_unknown_error))
            } catch (error: HttpStatusException) {
                val config = serverConfig
                // A 403 counts as forbidden only on a silent login: promptLogin false and no
                // account switch requested, or no config yet. For example, a 403 while
                // switchAccounts is true yields CloudUserError with the exception message instead.
                if (!promptLogin && (config == null || !config.switchAccounts) && error.statusCode == 403) {
                    CloudUserResult.CloudUserForbidden
                } else {
                    // Without a localized message the text falls back to the status, for example
                    // "HTTP 500".
                    CloudUserError(error.localizedMessage ?: "HTTP " + error.statusCode)
                }
            } catch (error: IOException) {
                CloudUserError(error.localizedMessage ?: resourceResolver.getString(R.string.ac_general_unknown_error))
            }
        } finally {
            // Runs on every exit, including exceptions other than the two caught above, so the
            // earlier session is always restored.
            loginStateRepository.setSession(previousSession)
        }
    }

    /**
     * Signs in silently with stored login data: the refresh token is exchanged for fresh tokens,
     * and the cloud user is then resolved.
     */
    suspend fun performLogin(data: OAuthLoginInfo): OAuthLoginResult {
        logger.logWithTag("AcILoginController", "Performing login with $data")

        if (!ServerValidator.isOAuth(server)) {
            // error() throws IllegalStateException, so callers must check the server type first.
            error("Cannot perform login with" + "saved login data for non-oauth server.")
        }

        val storedRefreshToken = data.refreshToken
        // Without a stored refresh token no request is made; result stays null,
        // handleCustomTabResult then returns null as well, and both halves of the returned result
        // are null.
        val result = if (storedRefreshToken == null) null else refreshToken(storedRefreshToken)

        logger.logDebug("OAuth result is $result")

        // Runs even after a failed refresh, in which case it returns null.
        val customResult = handleCustomTabResult(result)
        logger.logDebug("Custom result is $customResult")

        return OAuthLoginResult(result, customResult)
    }

    /**
     * Interactive sign-in through the browser; for a non-OAuth server no login is attempted and
     * both parts of the result are null, unlike performLogin, which throws.
     */
    suspend fun performAccountLogin(switchAccounts: Boolean): OAuthLoginResult {
        logger.logWithTag("AcILoginController", "Performing login, switchAccounts is $switchAccounts")

        val config = if (!ServerValidator.isOAuth(server)) null else startLogin(switchAccounts)

        logger.logDebug("OAuth result is $config")

        val customResult = handleCustomTabResult(config)
        logger.logDebug("Custom result is $customResult")

        return OAuthLoginResult(config, customResult)
    }

    fun disposeService() {
        // Unbinds the browser's custom tab service; the service cannot be used afterwards.
        serverConfig?.authorizationService?.dispose()
    }

    suspend fun refreshToken(refreshToken: String): CollectionsResult<OAuthLoginInfo>? {
        // On success the new tokens become the repository session; a failure or null leaves the
        // existing session unchanged.
        val result = refreshAccessToken(refreshToken)
        if (result != null) {
            val loginData = result.result
            if (loginData != null) {
                loginStateRepository.setSession(loginData)
            }
        }
        return result
    }

    /**
     * Suspends until onTokenResponse resumes the continuation, which is also published in
     * pendingResult.
     */
    suspend fun refreshAccessToken(refreshToken: String): CollectionsResult<OAuthLoginInfo>? {
        val currentConfig = ensureServerConfig()
        return suspendCancellableCoroutine { continuation ->
            pendingResult = continuation
            val configuration = currentConfig.configuration
            val oauthData = getOAuthData() as AcServerOAuthData
            val clientId = oauthData.clientId
            Preconditions.checkNotEmpty(clientId, "clientId cannot be null or empty")
            Preconditions.checkNotEmpty(refreshToken, "refresh token cannot be empty if defined")
            val request = TokenRequest.Builder(configuration, clientId)
                .setGrantType("refresh_token")
                .setRefreshToken(refreshToken)
                .setAdditionalParameters(currentConfig.additionalParameters)
                .build()
            // Passing the original refresh token lets loginInfoOf keep it when the response omits
            // a new one; false means a failed refresh is reported rather than turned into a
            // browser login.
            currentConfig.authorizationService.performTokenRequest(request, authHints) { response, exception ->
                onTokenResponse(continuation, request, response, exception, false, refreshToken)
            }
        }
    }

    suspend fun ensureServerConfig(): ServerConfigHolder {
        // The mutex together with initStarted lets only one caller build the holder at a time;
        // other callers wait on the lock.
        initLock.lock()
        try {
            return initServerConfig()
        } finally {
            // If initialization threw or found no OAuth data, the flag is cleared so the next call
            // tries again instead of failing on the cached null.
            if (serverConfig == null) initStarted.set(false)
            initLock.unlock()
        }
    }

    private suspend fun initServerConfig(): ServerConfigHolder {
        // A later call skips the build and returns the cached holder, throwing if that holder is
        // missing.
        if (initStarted.getAndSet(true)) return requireServerConfig()

        val rawOAuthData = server.oAuthData
        if (rawOAuthData == null) {
            serverConfig = null
            // Without OAuth data the holder stays null, so requireServerConfig throws here.
            return requireServerConfig()
        }
        val oAuthData = rawOAuthData as AcServerOAuthData
        // Both endpoints are resolved against the same OAuth host URL.
        val authEndpoint = UriHelper.joinUri(oAuthData.oAuthHostUrl, oAuthData.oAuthAuthEndpoint)
        val tokenEndpoint = UriHelper.joinUri(oAuthData.oAuthHostUrl, oAuthData.oAuthTokenEndpoint)

        // The two trailing nulls leave AppAuth's optional registration and end-session endpoints
        // unset.
        val config = AuthorizationServiceConfiguration(authEndpoint, tokenEndpoint, null, null)

        // Additional parameters
        val extraParams = LinkedHashMap<String, String>()
        // TenantId travels as an extra parameter on every authorization and token request built
        // from this holder.
        extraParams["TenantId"] = (getOAuthData() as AcServerOAuthData).tenantId

        // Scopes passed to the controller take precedence over the ones stored for the server
        val requestedScopes = this.scopes
        val rawScopes: List<String> = if (requestedScopes != null) requestedScopes.toList() else oAuthData.scopes

        // INFOR-IFS is added for Infor cloud servers when it is not requested already
        val addIfsScope = if (rawScopes.contains("INFOR-IFS")) false else isInforCloud(rawOAuthData)
        // Example: stored scopes [openid, profile] on a server detected as Infor cloud become
        // [openid, profile, INFOR-IFS]. The contains check above is case-sensitive, unlike the
        // detection in isInforCloud.
        val finalScopes = if (addIfsScope) rawScopes + "INFOR-IFS" else rawScopes

        serverConfig = ServerConfigHolder(config, authorizationService, extraParams, finalScopes)
        return requireServerConfig()
    }

    fun requireServerConfig(): ServerConfigHolder {
        return serverConfig ?: error("OAuth configuration not initialized, server is $server.")
    }

    /**
     * Throws IllegalStateException when the server has no OAuth data; callers then cast the holder
     * to AcServerOAuthData.
     */
    fun getOAuthData(): OAuthDataHolder = server.oAuthData ?: error("OAuth data not available for server $server.")

    suspend fun isInforCloud(oAuthData: OAuthDataHolder): Boolean {
        return try {
            val serverType = cloudServerTypeRepository.fetchServerType()
            // The server counts as Infor cloud when its advertised scopes include INFOR-IFS in any
            // letter case.
            serverType.scopesSupported.any { it.equals("INFOR-IFS", ignoreCase = true) }
        } catch (e: IOException) {
            logger.logThrowable(e)
            // Fallback to URL based detection
            val oAuthHostUrl = (oAuthData as AcServerOAuthData).oAuthHostUrl
            // Only an IOException triggers this fallback; other exceptions from the repository
            // propagate to initServerConfig.
            oAuthHostUrl.contains("inforcloudsuite.com") || oAuthHostUrl.contains("inforgov.com")
        }
    }

    /**
     * When no activity can handle the intent, the waiting login is resumed with a failure carrying
     * the browser-not-found message instead of staying suspended.
     */
    fun launchIntent(launcher: ActivityResultLauncher<Intent>, intent: Intent) {
        try {
            launcher.launch(intent)
        } catch (error: ActivityNotFoundException) {
            logger.logActivityNotFound(error)
            pendingResult?.let { continuation ->
                continuation.resume(
                    CollectionsResult(
                        null,
                        false,
                        resourceResolver.getString(R.string.ac_login_oauth_browser_not_found)
                    )
                )
            }
        }
    }

    /**
     * Turns a token result into the account shown to the user; a null or failed token result
     * yields null, not a failure result.
     */
    suspend fun handleCustomTabResult(result: CollectionsResult<OAuthLoginInfo>?): CollectionsResult<CloudUserAccount>? {
        var finalResult: CollectionsResult<CloudUserAccount>? = null

        if (result != null && result.success) {
            var loginData = result.result
            if (loginData != null && loginData.cloudUser == null) {
                // A fresh sign-in learns who the cloud user is from the gateway, and keeps it with the session.
                when (val cloudUser = fetchCloudUser(loginData)) {
                    is CloudUserSuccess -> {
                        // OAuthLoginInfo is rebuilt with the fetched user so that the stored
                        // session carries it.
                        loginData = OAuthLoginInfo(loginData.accessToken, loginData.refreshToken, loginData.expirationTime, cloudUser.user)
                        loginStateRepository.setSession(loginData)
                    }
                    is CloudUserError -> finalResult = CollectionsResult(null, false, cloudUser.message)
                    // Forbidden yields a failure with a null message.
                    CloudUserResult.CloudUserForbidden -> finalResult = CollectionsResult(null, false, null)
                }
            }
            // When the fetch failed, loginData still has no cloud user, so the failure set above
            // stands.
            if (loginData != null) {
                val user = loginData.cloudUser
                if (user != null) {
                    // First and last name are joined with a single space.
                    val displayName = user.firstName + " " + user.lastName
                    finalResult = CollectionsResult(CloudUserAccount(user.email, displayName), true, null)
                }
            }
        }

        // Only a successful result carries an account, so the repository's user changes only on
        // success.
        finalResult?.let { res ->
            res.result?.let { loginStateRepository.setUser(it) }
        }

        return finalResult
    }

    /**
     * On success the new session is stored before the result is returned.
     */
    suspend fun startLogin(switchAccounts: Boolean): CollectionsResult<OAuthLoginInfo>? {
        val t = startAuthorization(switchAccounts)
        if (t != null) {
            val a = t.result
            if (a != null) {
                loginStateRepository.setSession(a)
            }
        }
        return t
    }

    /**
     * Builds a fresh authorization request from the current holder and publishes it on
     * loginFlowRepository.launchRequest. It neither suspends nor touches pendingResult, so it also
     * serves as a relaunch while a login is already waiting.
     */
    fun launchAuthorizationIntent() {
        val serverConfig = requireServerConfig()
        val currentConfig = requireServerConfig()
        val currentScopes = currentConfig.scopes
        val switchAccounts = currentConfig.switchAccounts
        val oauthData = getOAuthData() as AcServerOAuthData

        val configuration = currentConfig.configuration
        Preconditions.checkNotNull(configuration, "configuration cannot be null")
        val clientId = oauthData.clientId
        Preconditions.checkNotEmpty(clientId, "client ID cannot be null or empty")
        val requestBuilder = AuthorizationRequest.Builder(configuration, clientId, "code", redirectUri)

        // Sixteen random bytes, encoded URL-safe with no padding or line breaks, give a
        // 22-character nonce; the state below is made the same way.
        val nonce = Base64.encodeToString(
            ByteArray(16).also { SecureRandom().nextBytes(it) },
            Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
        )
        requestBuilder.setNonce(nonce)
        // Scopes become null after an invalid_scope fallback, and the request then carries none.
        if (currentScopes != null) {
            requestBuilder.setScopes(currentScopes)
        }

        // The request is sent with a fresh code verifier and state
        requestBuilder.setCodeVerifier(CodeVerifierUtil.generateRandomCodeVerifier())
        requestBuilder.setState(
            Base64.encodeToString(
                ByteArray(16).also { SecureRandom().nextBytes(it) },
                Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
            )
        )
        requestBuilder.setAdditionalParameters(currentConfig.additionalParameters)

        // Switching accounts forces the login prompt when requested
        val prompt = if (switchAccounts && promptLogin) "login" else null
        // A null prompt leaves the prompt parameter out of the request.
        requestBuilder.setPrompt(prompt)

        val request = requestBuilder.build()

        // The browser step: AppAuth's management activity opens the authorization page in the browser and
        // hands back the redirect; it throws ActivityNotFoundException when no browser is installed.
        val service = serverConfig.authorizationService
        val wrapInt = service.getAuthorizationRequestIntent(request)
        // Setting the value hands the intent to whatever observes launchRequest; the browser's
        // result is then handled by handleAuthResponse.
        loginFlowRepository.launchRequest.value = IntentLaunchRequest(wrapInt)
    }

    suspend fun startAuthorization(switchAccounts: Boolean): CollectionsResult<OAuthLoginInfo>? {
        // Any login still waiting is cancelled first, so its caller sees a cancellation rather
        // than hanging.
        pendingResult?.cancel(null)
        val currentConfig = ensureServerConfig()
        return suspendCancellableCoroutine { cont ->
            pendingResult = cont
            // switchAccounts is stored on the shared holder, where launchAuthorizationIntent and
            // fetchCloudUser read it.
            currentConfig.switchAccounts = switchAccounts
            launchAuthorizationIntent()
        }
    }

    /**
     * Resumes the parked login from the browser's activity result, which is either a cancellation,
     * an authorization error, or a code that is exchanged for tokens.
     */
    fun handleAuthResponse(data: ActivityResult?) {
        val continuation = pendingResult
        // A result that arrives with no waiting login is only logged and dropped.
        if (continuation == null) {
            logger.logInfo("Suspended coroutine not available when OAuth result received.")
            return
        }

        val intent = data?.data
        // No returned intent means the user left the flow; the failure carries no message.
        if (intent == null) {
            logger.logInfo("OAuth login canceled.")
            continuation.resume(CollectionsResult(null, false, null))
            return
        }

        // Parse
        val response = AuthorizationResponse.fromIntent(intent)

        val authorizationCode = response?.authorizationCode
        if (authorizationCode == null) {
            val exception = AuthorizationException.fromIntent(intent)

            val currentConfig = requireServerConfig()

            // Fallback logic for scopes if invalid_scope
            if (currentConfig.scopes != null && exception?.error == "invalid_scope") {
                currentConfig.scopes = null
                logger.logDebug("Invalid scope error - reauthorizing with null scopes.")
                // The continuation stays parked, and the relaunched authorization's result comes
                // back through this method. Because scopes are now null, a second invalid_scope
                // takes the error path.
                launchAuthorizationIntent()
                return
            }

            logger.logInfo("An error occurred: $exception")
            val errorMessage: String?
            if (exception != null) {
                // The message falls back in order: the provider's description, then its error code
                // in the unexpected-data text, then the raw redirect data string.
                var description = exception.errorDescription
                if (description.isNullOrBlank()) {
                    val error = exception.error
                    description = if (error != null && !error.isBlank()) {
                        resourceResolver.getFormattedString(
                            arrayOf<Any?>(error),
                            R.string.ac_login_oauth_login_unexpected_data
                        )
                    } else {
                        null
                    }
                }
                errorMessage = description ?: resourceResolver.getFormattedString(
                    arrayOf<Any?>(intent.dataString),
                    R.string.ac_login_oauth_login_unexpected_data
                )
            } else {
                errorMessage = resourceResolver.getFormattedString(
                    arrayOf<Any?>(intent.dataString),
                    R.string.ac_login_oauth_login_unexpected_data
                )
            }
            continuation.resume(CollectionsResult(null, false, errorMessage))
            return
        }

        // Exchange code
        val currentConfig = requireServerConfig()
        val oauthData = getOAuthData() as AcServerOAuthData
        val configuration = currentConfig.configuration
        val clientId = oauthData.clientId
        Preconditions.checkNotEmpty(clientId, "clientId cannot be null or empty")

        // checkNullOrNotEmpty accepts null, but authorizationCode is already non-null at this
        // point.
        Preconditions.checkNullOrNotEmpty(authorizationCode, "authorization code must not be empty")
        Preconditions.checkNotNull(redirectUri.scheme, "redirectUri must have a scheme")

        // The code verifier is taken from the request echoed in the response, so it matches the
        // PKCE challenge sent with the authorization.
        val requestBuilder = TokenRequest.Builder(configuration, clientId)
            .setGrantType("authorization_code")
            .setRedirectUri(redirectUri)
            .setAuthorizationCode(authorizationCode)
            .setCodeVerifier(response.request.codeVerifier)
            .setAdditionalParameters(currentConfig.additionalParameters)
        // Scopes are sent again only if an invalid_scope fallback has not cleared them.
        currentConfig.scopes?.let { requestBuilder.setScopes(it) }
        val request = requestBuilder.build()

        // An empty refresh token is passed because a code exchange has no earlier token to keep.
        currentConfig.authorizationService.performTokenRequest(
            request,
            authHints
        ) { resp, ex ->
            onTokenResponse(continuation, request, resp, ex, false, "")
        }
    }

    /**
     * Routes a token call's outcome to the waiting continuation: success, an invalid_scope retry
     * without scopes, a browser relaunch, or a failure, and null when AppAuth reported neither.
     */
    fun onTokenResponse(
        emit: CancellableContinuation<CollectionsResult<OAuthLoginInfo>?>,
        request: TokenRequest,
        response: TokenResponse?,
        exception: AuthorizationException?,
        reauthorizeOnFailure: Boolean,
        refreshToken: String?
    ) {
        logger.logWithTag(
            "AcILoginController",
            "Received response: $response, exception: $exception, reauthorizeOnFailure: $reauthorizeOnFailure"
        )

        if (response != null) {
            // The success is resumed from the application scope rather than directly inside the
            // callback.
            applicationScope.launch {
                emit.resume(CollectionsResult(loginInfoOf(response, refreshToken), true, null))
            }
        } else if (exception != null) {
            val errorCode = exception.error
            if (errorCode == "invalid_scope") {
                // The retry applies only when the failed request actually carried scopes; a
                // request already sent without scopes falls through to the error handling.
                val scopeStr = request.scope
                val requestScopes = if (scopeStr == null) {
                    null
                } else {
                    val list = Arrays.asList(*TextUtils.split(scopeStr, " "))
                    LinkedHashSet<String>(list.size).apply { addAll(list) }
                }

                // Retry the token request without scopes
                if (requestScopes != null) {
                    val currentConfig = requireServerConfig()
                    // Clearing the shared scopes also drops them from later authorization requests
                    // and code exchanges.
                    currentConfig.scopes = null

                    val oauthData = getOAuthData() as AcServerOAuthData
                    val configuration = currentConfig.configuration
                    val clientId = oauthData.clientId
                    Preconditions.checkNotEmpty(clientId, "clientId cannot be null or empty")
                    val previousRefreshToken = request.refreshToken
                    val code = request.authorizationCode
                    val requestRedirectUri = request.redirectUri
                    // The grant is inferred from the failed request: a code means a code exchange;
                    // otherwise a refresh token is required. Example: a refresh request has no
                    // code but a refresh token, so it is retried as refresh_token.
                    val grantType = if (code != null) {
                        "authorization_code"
                    } else {
                        if (previousRefreshToken == null) {
                            throw IllegalStateException("grant type not specified and cannot be inferred")
                        }
                        "refresh_token"
                    }
                    if (grantType == "authorization_code" && requestRedirectUri == null) {
                        throw IllegalStateException("no redirect URI specified on token request for code exchange")
                    }

                    // The rebuilt request copies everything from the failed one except the scopes.
                    val newRequest = TokenRequest.Builder(configuration, clientId)
                        .setGrantType(grantType)
                        .setRedirectUri(requestRedirectUri)
                        .setAuthorizationCode(code)
                        .setRefreshToken(previousRefreshToken)
                        .setCodeVerifier(request.codeVerifier)
                        .setAdditionalParameters(request.additionalParameters)
                        .build()

                    // The retry passes an empty refresh token, which loginInfoOf treats as none,
                    // so a response without a refresh token leaves the session without one.
                    currentConfig.authorizationService.performTokenRequest(newRequest, authHints) { r, e ->
                        onTokenResponse(emit, newRequest, r, e, reauthorizeOnFailure, "")
                    }
                    return
                }
            }

            // Within this class every caller passes false, so failures are reported; true would
            // open a new browser login instead of resuming emit.
            if (reauthorizeOnFailure) {
                launchAuthorizationIntent()
            } else {
                // Return error
                val error = exception.errorDescription
                    ?: resourceResolver.getFormattedString(
                        arrayOf<Any?>(errorCode),
                        R.string.ac_login_oauth_login_unexpected_data
                    )
                emit.resume(CollectionsResult(null, false, error))
            }
        } else {
            // Neither a response nor an exception resumes with null, which handleCustomTabResult
            // turns into a null account result.
            emit.resume(null)
        }
    }

    /**
     * The session a token response opens; a refresh that hands back no new refresh token keeps the one
     * it was made with.
     */
    fun loginInfoOf(response: TokenResponse, refreshToken: String?): OAuthLoginInfo {
        // A missing expiry yields a null Calendar.
        val expiration = response.accessTokenExpirationTime?.let { millis ->
            Calendar.getInstance().apply { timeInMillis = millis }
        }
        // Example: a response without a refresh token after refreshing with r1 keeps r1; if an
        // empty string was passed, the new refresh token is null.
        val newRefreshToken = response.refreshToken ?: refreshToken?.takeIf { it.isNotEmpty() }
        return OAuthLoginInfo(response.accessToken, newRefreshToken, expiration, null)
    }
}
