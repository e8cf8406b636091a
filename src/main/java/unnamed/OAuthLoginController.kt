package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.os.RemoteException
import android.text.TextUtils
import android.util.Base64
import com.branerix.android.appcore.model.serversettings.AcIServer
import com.branerix.android.appcore.serversettings.storage.model.AcServerOAuthData
import java.io.IOException
import java.security.SecureRandom
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import net.openid.appauth.AuthorizationManagementActivity
import org.json.JSONException

class OAuthLoginController(
    val loginStateRepository: SessionRepository2,
    val server: AcIServer,
    val resourceResolver: RestrictionDefaults,
    val logger: AppLogger,
    val scopes: Array<String>?,
    val authorizationService: AuthorizationServiceBinding,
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
    var serverConfig: ServerConfigHolder? = null
    var pendingResult: CancellableContinuation<BoolResult<OAuthLoginInfo>?>? = null
    val initStarted = AtomicBoolean(false)

    // Client authentication used for token requests; a configured secret switches it to secret based authentication
    val authHints: ClientAuthentication

    init {
        val rawData = server.oAuthData
        var clientAuthentication: ClientAuthentication = NoClientAuthentication.INSTANCE
        if (rawData != null) {
            val secret = (rawData as AcServerOAuthData).environmentVariable
            if (secret.length > 0) {
                val secretAuthentication = ClientSecretAuthentication(2)
                clientAuthentication = secretAuthentication
                secretAuthentication.secret = secret
            }
        }
        authHints = clientAuthentication
    }

    // --- Public API ---

    suspend fun fetchCloudUser(loginData: OAuthLoginInfo): CloudUserResult {
        // The repository reads the session, so the new login data is active only while the user is fetched
        val previousSession = loginStateRepository.currentSession
        loginStateRepository.setSession(loginData)
        try {
            return try {
                CloudUserSuccess(cloudUserRepository.fetchCloudUser())
            } catch (error: HttpStatusException) {
                val config = serverConfig
                if (!promptLogin && (config == null || !config.switchAccounts) && error.statusCode == 403) {
                    CloudUserForbidden
                } else {
                    CloudUserError(error.localizedMessage ?: "HTTP " + error.statusCode)
                }
            } catch (error: IOException) {
                CloudUserError(error.localizedMessage ?: resourceResolver.getString(R.string.ac_general_unknown_error))
            }
        } finally {
            loginStateRepository.setSession(previousSession)
        }
    }

    suspend fun performLogin(data: OAuthLoginInfo): CollectionsResult {
        logger.log("AcILoginController", "Performing login with $data")

        if (!ServerValidator.isOAuth(server)) {
            error("Cannot perform login with" + "saved login data for non-oauth server.")
        }

        val storedRefreshToken = data.refreshToken
        val result = if (storedRefreshToken == null) null else refreshToken(storedRefreshToken)

        logger.logDebug("OAuth result is $result")

        val customResult = handleCustomTabResult(result)
        logger.logDebug("Custom result is $customResult")

        return CollectionsResult(result, customResult)
    }

    suspend fun performAccountLogin(switchAccounts: Boolean): CollectionsResult {
        logger.log("AcILoginController", "Performing login, switchAccounts is $switchAccounts")

        val config = if (!ServerValidator.isOAuth(server)) null else startLogin(switchAccounts)

        logger.logDebug("OAuth result is $config")

        val customResult = handleCustomTabResult(config)
        logger.logDebug("Custom result is $customResult")

        return CollectionsResult(config, customResult)
    }

    fun disposeService() {
        serverConfig?.authorizationService?.let { binding ->
            if (!binding.disposed) {
                val manager = binding.customTabManager
                synchronized(manager) {
                    val connection = manager.connection
                    if (connection != null) {
                        manager.contextRef.get()?.unbindService(connection)
                        manager.clientRef.set(null)
                        Logger.debug("CustomTabsService is disconnected")
                    }
                }
                binding.disposed = true
            }
        }
    }

    suspend fun refreshToken(refreshToken: String): BoolResult<OAuthLoginInfo>? {
        val result = refreshAccessToken(refreshToken)
        if (result != null) {
            val loginData = result.data
            if (loginData != null) {
                loginStateRepository.setSession(loginData)
            }
        }
        return result
    }

    suspend fun refreshAccessToken(refreshToken: String): BoolResult<OAuthLoginInfo>? {
        val currentConfig = ensureServerConfig()
        return suspendCancellableCoroutine { continuation ->
            pendingResult = continuation
            val configuration = currentConfig.configuration
            val oauthData = getOAuthData() as AcServerOAuthData
            val clientId = oauthData.clientId
            Preconditions.checkNotEmpty(clientId, "clientId cannot be null or empty")
            Preconditions.checkNotEmpty("refresh_token", "grantType cannot be null or empty")
            val additionalParameters = AdditionalParamsProcessor.checkAdditionalParams(
                currentConfig.additionalParameters,
                TokenRequest.BUILT_IN_PARAMS
            )
            Preconditions.checkNotEmpty(refreshToken, "refresh token cannot be empty if defined")
            Preconditions.checkNotNull(refreshToken, "refresh token must be specified for grant_type = refresh_token")
            val request = TokenRequest(
                configuration,
                clientId,
                "refresh_token",
                null,
                null,
                null,
                refreshToken,
                Collections.unmodifiableMap(additionalParameters)
            )
            currentConfig.authorizationService.performTokenRequest(request, authHints) { response, exception ->
                onTokenResponse(continuation, request, response, exception, false, refreshToken)
            }
        }
    }

    suspend fun ensureServerConfig(): ServerConfigHolder {
        if (initStarted.getAndSet(true)) return requireServerConfig()

        val rawOAuthData = server.oAuthData
        if (rawOAuthData == null) {
            serverConfig = null
            return requireServerConfig()
        }
        val oAuthData = rawOAuthData as AcServerOAuthData
        val authEndpoint = joinUri(oAuthData.oAuthHostUrl, oAuthData.oAuthAuthEndpoint)
        val tokenEndpoint = joinUri(oAuthData.oAuthHostUrl, oAuthData.oAuthTokenEndpoint)

        val config = AuthorizationServiceConfiguration(authEndpoint, tokenEndpoint, null, null)

        // Additional parameters
        val extraParams = LinkedHashMap<String, String?>()
        extraParams["TenantId"] = (getOAuthData() as AcServerOAuthData).tenantId

        // Scopes passed to the controller take precedence over the ones stored for the server
        val requestedScopes = this.scopes
        val rawScopes: List<String> = if (requestedScopes != null) requestedScopes.toList() else oAuthData.scopes

        // INFOR-IFS is added for Infor cloud servers when it is not requested already
        val addIfsScope = if (rawScopes.contains("INFOR-IFS")) false else isInforCloud(rawOAuthData)
        val finalScopes = if (addIfsScope) rawScopes + "INFOR-IFS" else rawScopes

        serverConfig = ServerConfigHolder(config, authorizationService, extraParams, finalScopes)
        return requireServerConfig()
    }

    fun requireServerConfig(): ServerConfigHolder {
        return serverConfig ?: error("OAuth configuration not initialized, server is $server.")
    }

    fun getOAuthData(): OAuthDataHolder = server.oAuthData ?: error("OAuth data not available for server $server.")

    suspend fun isInforCloud(oAuthData: OAuthDataHolder): Boolean {
        return try {
            val serverType = cloudServerTypeRepository.fetchServerType()
            serverType.types.any { it.equals("INFOR-IFS", ignoreCase = true) }
        } catch (e: IOException) {
            logger.logThrowable(e)
            // Fallback to URL based detection
            val oAuthHostUrl = (oAuthData as AcServerOAuthData).oAuthHostUrl
            oAuthHostUrl.contains("inforcloudsuite.com") || oAuthHostUrl.contains("inforgov.com")
        }
    }

    fun launchIntent(launcher: ActivityResultLauncher<Intent>, intent: Intent) {
        try {
            launcher.launch(intent)
        } catch (error: ActivityNotFoundException) {
            logger.logActivityNotFound(error)
            pendingResult?.let { continuation ->
                continuation.resume(
                    BoolResult(
                        null,
                        false,
                        resourceResolver.getString(R.string.ac_login_oauth_browser_not_found)
                    )
                )
            }
        }
    }

    suspend fun handleCustomTabResult(result: BoolResult<OAuthLoginInfo>?): BoolResult<CloudUserAccount>? {
        var finalResult: BoolResult<CloudUserAccount>? = null

        if (result != null && result.isSuccessful) {
            val loginData = result.data
            if (loginData != null) {
                val user = loginData.cloudUser
                if (user != null) {
                    val displayName = user.firstName + " " + user.lastName
                    finalResult = BoolResult(CloudUserAccount(user.email, displayName), true, null)
                }
            }
        }

        finalResult?.let { res ->
            res.data?.let { loginStateRepository.setUser(it) }
        }

        return finalResult
    }

    suspend fun startLogin(switchAccounts: Boolean): BoolResult<OAuthLoginInfo>? {
        val t = startAuthorization(switchAccounts)
        if (t != null) {
            val a = t.data
            if (a != null) {
                loginStateRepository.setSession(a)
            }
        }
        return t
    }

    fun launchAuthorizationIntent() {
        val serverConfig = requireServerConfig()
        val currentConfig = requireServerConfig()
        val currentScopes = currentConfig.scopes
        val switchAccounts = currentConfig.switchAccounts
        val oauthData = getOAuthData() as AcServerOAuthData

        val requestBuilder = AuthorizationRequestBuilder(0)
        requestBuilder.additionalParameters = HashMap()
        val configuration = currentConfig.configuration
        Preconditions.checkNotNull(configuration, "configuration cannot be null")
        requestBuilder.configuration = configuration
        val clientId = oauthData.clientId
        Preconditions.checkNotEmpty(clientId, "client ID cannot be null or empty")
        requestBuilder.clientId = clientId
        Preconditions.checkNotEmpty("code", "expected response type cannot be null or empty")
        requestBuilder.responseType = "code"
        requestBuilder.redirectUri = redirectUri

        val state = Base64.encodeToString(
            ByteArray(16).also { SecureRandom().nextBytes(it) },
            Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
        )
        if (state != null) {
            Preconditions.checkNotEmpty(state, "state cannot be empty if defined")
        }
        requestBuilder.state = state

        val nonce = Base64.encodeToString(
            ByteArray(16).also { SecureRandom().nextBytes(it) },
            Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
        )
        if (nonce != null) {
            Preconditions.checkNotEmpty(nonce, "nonce cannot be empty if defined")
        }
        requestBuilder.nonce = nonce

        val codeVerifier = Base64.encodeToString(
            ByteArray(64).also { SecureRandom().nextBytes(it) },
            Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
        )
        requestBuilder.setCodeVerifier(codeVerifier)
        requestBuilder.scope = AsciiStringListUtil.iterableToString(currentScopes)

        // The request is sent without code verifier and state
        requestBuilder.setCodeVerifier(null)
        requestBuilder.state = null
        requestBuilder.additionalParameters = AdditionalParamsProcessor.checkAdditionalParams(
            currentConfig.additionalParameters,
            AuthorizationRequest.BUILT_IN_PARAMS
        )

        // Switching accounts forces the login prompt when requested
        val prompt = if (switchAccounts && promptLogin) "login" else null
        if (prompt != null) {
            Preconditions.checkNotEmpty(prompt, "prompt must be null or non-empty")
        }
        requestBuilder.prompt = prompt

        val request = AuthorizationRequest(
            requestBuilder.configuration,
            requestBuilder.clientId,
            requestBuilder.responseType,
            requestBuilder.redirectUri,
            null,
            null,
            requestBuilder.prompt,
            null,
            requestBuilder.scope,
            requestBuilder.state,
            requestBuilder.nonce,
            requestBuilder.codeVerifier,
            requestBuilder.codeVerifierChallenge,
            requestBuilder.codeVerifierChallengeMethod,
            null,
            null,
            null,
            Collections.unmodifiableMap(HashMap(requestBuilder.additionalParameters))
        )

        val service = serverConfig.authorizationService
        if (service.disposed) {
            throw IllegalStateException("Service has been disposed and rendered inoperable")
        }

        // Simple Custom Tab connection
        val manager = service.customTabManager
        val latch = manager.clientLatch
        try {
            latch.await(1L, TimeUnit.SECONDS)
        } catch (e: InterruptedException) {
            Logger.getInstance().log(4, null, "Interrupted while waiting for browser connection")
            latch.countDown()
        }
        val client = manager.clientRef.get()
        val session: CustomTabsSession? = if (client != null) {
            val callback = CustomTabsCallbackStub()
            callback.attachInterface(callback, "android.support.customtabs.ICustomTabsCallback")
            val customTabsService = client.service
            val newSession = try {
                if (customTabsService.newSession(callback)) {
                    CustomTabsSession(customTabsService, callback, client.componentName, 13)
                } else {
                    null
                }
            } catch (e: RemoteException) {
                null
            }
            if (newSession == null) {
                Logger.getInstance().log(5, null, "Failed to create custom tabs session through custom tabs client")
            }
            newSession
        } else {
            null
        }

        var intent = Intent(Intent.ACTION_VIEW)
        if (session != null) {
            intent.setPackage(session.componentName.packageName)
            val bundle = Bundle()
            bundle.putBinder("android.support.customtabs.extra.SESSION", session.callback)
            intent.putExtras(bundle)
        }
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            val bundle = Bundle()
            bundle.putBinder("android.support.customtabs.extra.SESSION", null)
            intent.putExtras(bundle)
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
        intent.putExtras(Bundle())
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)

        if (service.disposed) {
            throw IllegalStateException("Service has been disposed and rendered inoperable")
        }
        val customTabsPackage = service.browser
            ?: throw ActivityNotFoundException()

        val builder = request.configuration.authorizationEndpoint.buildUpon()
            .appendQueryParameter("redirect_uri", request.redirectUri.toString())
            .appendQueryParameter("client_id", request.clientId)
            .appendQueryParameter("response_type", request.responseType)
        UriUtil.appendQueryParameterIfNotNull(builder, "display", request.display)
        UriUtil.appendQueryParameterIfNotNull(builder, "login_hint", request.loginHint)
        UriUtil.appendQueryParameterIfNotNull(builder, "prompt", request.prompt)
        UriUtil.appendQueryParameterIfNotNull(builder, "ui_locales", request.uiLocales)
        UriUtil.appendQueryParameterIfNotNull(builder, "state", request.state)
        UriUtil.appendQueryParameterIfNotNull(builder, "nonce", request.nonce)
        UriUtil.appendQueryParameterIfNotNull(builder, "scope", request.scope)
        UriUtil.appendQueryParameterIfNotNull(builder, "response_mode", request.responseMode)
        if (request.codeVerifier != null) {
            builder.appendQueryParameter("code_challenge", request.codeVerifierChallenge)
                .appendQueryParameter("code_challenge_method", request.codeVerifierChallengeMethod)
        }
        UriUtil.appendQueryParameterIfNotNull(builder, "claims", request.claims)
        UriUtil.appendQueryParameterIfNotNull(builder, "claims_locales", request.claimsLocales)
        for ((key, value) in request.additionalParameters) {
            builder.appendQueryParameter(key, value)
        }

        builder.build().also { data ->
            val customTab = customTabsPackage.custom
            if (!customTab) {
                intent = Intent(Intent.ACTION_VIEW)
            }
            intent.setPackage(customTabsPackage.packageName)
            intent.setData(data)
            Logger.debug("Using %s as browser for auth, custom tab = %s", intent.getPackage(), customTab.toString())

            val wrapInt = Intent(service.application, AuthorizationManagementActivity::class.java)
            with(wrapInt) {
                putExtra("authIntent", intent)
                putExtra("authRequest", request.jsonSerializeString())
                putExtra("authRequestType", "authorization")
                putExtra("completeIntent", null as Parcelable?)
                putExtra("cancelIntent", null as Parcelable?)
            }
            loginFlowRepository.launchRequest.value = IntentLaunchRequest(wrapInt)
        }
    }

    suspend fun startAuthorization(switchAccounts: Boolean): BoolResult<OAuthLoginInfo>? {
        pendingResult?.cancel(null)
        val currentConfig = ensureServerConfig()
        return suspendCancellableCoroutine { cont ->
            pendingResult = cont
            currentConfig.switchAccounts = switchAccounts
            launchAuthorizationIntent()
        }
    }

    fun handleAuthResponse(data: AuthActivityResult?) {
        val continuation = pendingResult
        if (continuation == null) {
            logger.logInfo("Suspended coroutine not available when OAuth result received.")
            return
        }

        val intent = data?.intent
        if (intent == null) {
            logger.logCanceled()
            continuation.resume(BoolResult(null, false, null))
            return
        }

        // Parse
        val response = if (intent.hasExtra("net.openid.appauth.AuthorizationResponse")) {
            try {
                AuthorizationResponse.fromJson(
                    intent.getStringExtra("net.openid.appauth.AuthorizationResponse")
                )
            } catch (ex: JSONException) {
                throw IllegalArgumentException("Intent contains malformed auth response", ex)
            }
        } else null

        val authorizationCode = response?.authorizationCode
        if (authorizationCode == null) {
            val exception = if (intent.hasExtra("net.openid.appauth.AuthorizationException")) {
                try {
                    AuthorizationException.fromJson(
                        intent.getStringExtra("net.openid.appauth.AuthorizationException")
                    )
                } catch (ex: JSONException) {
                    throw IllegalArgumentException("Intent contains malformed exception data", ex)
                }
            } else null

            val currentConfig = requireServerConfig()

            // Fallback logic for scopes if invalid_scope
            if (currentConfig.scopes != null && exception?.error == "invalid_scope") {
                currentConfig.scopes = null
                logger.logDebug("Invalid scope error - reauthorizing with null scopes.")
                launchAuthorizationIntent()
                return
            }

            logger.logInfo("An error occurred: $exception")
            val errorMessage: String?
            if (exception != null) {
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
            continuation.resume(BoolResult(null, false, errorMessage))
            return
        }

        // Exchange code
        val currentConfig = requireServerConfig()
        val oauthData = getOAuthData() as AcServerOAuthData
        val configuration = currentConfig.configuration
        val clientId = oauthData.clientId
        Preconditions.checkNotEmpty(clientId, "clientId cannot be null or empty")

        val scopesString = AsciiStringListUtil.iterableToString(currentConfig.scopes)
        val additionalParameters = AdditionalParamsProcessor.checkAdditionalParams(
            currentConfig.additionalParameters,
            TokenRequest.BUILT_IN_PARAMS
        )
        Preconditions.checkNullOrNotEmpty(authorizationCode, "authorization code must not be empty")
        Preconditions.checkNotNull(redirectUri.scheme, "redirectUri must have a scheme")

        val request = TokenRequest(
            configuration,
            clientId,
            "authorization_code",
            redirectUri,
            scopesString,
            authorizationCode,
            null,
            Collections.unmodifiableMap(additionalParameters)
        )

        currentConfig.authorizationService.performTokenRequest(
            request,
            authHints
        ) { resp, ex ->
            onTokenResponse(continuation, request, resp, ex, false, "")
        }
    }

    fun onTokenResponse(
        emit: CancellableContinuation<BoolResult<OAuthLoginInfo>?>,
        request: TokenRequest,
        response: TokenResponse?,
        exception: AuthorizationException?,
        reauthorizeOnFailure: Boolean,
        refreshToken: String?
    ) {
        logger.log(
            "AcILoginController",
            "Received response: $response, exception: $exception, reauthorizeOnFailure: $reauthorizeOnFailure"
        )

        if (response != null) {
            applicationScope.launch {
                emit.resume(BoolResult(OAuthLoginInfo(response, refreshToken), true, null))
            }
        } else if (exception != null) {
            val errorCode = exception.error
            if (errorCode == "invalid_scope") {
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
                    currentConfig.scopes = null

                    val oauthData = getOAuthData() as AcServerOAuthData
                    val configuration = currentConfig.configuration
                    val clientId = oauthData.clientId
                    Preconditions.checkNotEmpty(clientId, "clientId cannot be null or empty")
                    val additionalParameters = AdditionalParamsProcessor.checkAdditionalParams(
                        request.additionalParameters,
                        TokenRequest.BUILT_IN_PARAMS
                    )
                    val previousRefreshToken = request.refreshToken
                    if (previousRefreshToken != null) {
                        Preconditions.checkNotEmpty(previousRefreshToken, "refresh token cannot be empty if defined")
                    }
                    val code = request.code
                    Preconditions.checkNullOrNotEmpty(code, "authorization code must not be empty")
                    val requestRedirectUri = request.redirectUri
                    if (requestRedirectUri != null) {
                        Preconditions.checkNotNull(requestRedirectUri.scheme, "redirectUri must have a scheme")
                    }
                    val grantType = if (code != null) {
                        "authorization_code"
                    } else {
                        if (previousRefreshToken == null) {
                            throw IllegalStateException("grant type not specified and cannot be inferred")
                        }
                        "refresh_token"
                    }
                    if ("authorization_code" == grantType) {
                        Preconditions.checkNotNull(code, "authorization code must be specified for grant_type = authorization_code")
                    }
                    if ("refresh_token" == grantType) {
                        Preconditions.checkNotNull(previousRefreshToken, "refresh token must be specified for grant_type = refresh_token")
                    }
                    if (grantType == "authorization_code" && requestRedirectUri == null) {
                        throw IllegalStateException("no redirect URI specified on token request for code exchange")
                    }

                    val newRequest = TokenRequest(
                        configuration,
                        clientId,
                        grantType,
                        requestRedirectUri,
                        null,
                        code,
                        previousRefreshToken,
                        Collections.unmodifiableMap(additionalParameters)
                    )

                    currentConfig.authorizationService.performTokenRequest(newRequest, authHints) { r, e ->
                        onTokenResponse(emit, newRequest, r, e, reauthorizeOnFailure, "")
                    }
                    return
                }
            }

            if (reauthorizeOnFailure) {
                launchAuthorizationIntent()
            } else {
                // Return error
                val error = exception.errorDescription
                    ?: resourceResolver.getFormattedString(
                        arrayOf<Any?>(errorCode),
                        R.string.ac_login_oauth_login_unexpected_data
                    )
                emit.resume(BoolResult(null, false, error))
            }
        } else {
            emit.resume(null)
        }
    }
}
