/*
 * Sends the account requests for the app and applies their results: a SOAP password change, a
 * form-posted login, an SSO token exchange, three service logins, and a profile load that writes
 * the user's name, access mode and role flags into the app facade. doLoginRequest and ssoLogin
 * each bind a fresh BasicCookieStore to a BasicHttpContext, build their own HTTP client, and shut
 * its connection manager down in a finally block. garrinixCookieManager supplies cookie headers
 * for outgoing SOAP and SSO calls. Suspend work goes through runBlocking, so every method here
 * blocks the calling thread until it finishes.
 */
package unnamed

import android.content.Context
import org.apache.http.Header
import org.apache.http.HttpResponse
import org.apache.http.client.protocol.ClientContext
import org.apache.http.impl.client.BasicCookieStore
import org.apache.http.message.BasicNameValuePair
import org.apache.http.protocol.BasicHttpContext
import org.json.JSONObject
import org.ksoap2.SoapEnvelope
import org.ksoap2.serialization.SoapObject
import org.ksoap2.serialization.SoapPrimitive
import java.net.URL
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import unnamed.FilterUtils.isBlankString
import unnamed.FilterUtils.isNoRedirect
import unnamed.FilterUtils.stripRedirectPrefix

/**
 * Runs the login, SSO, password-change and profile requests. Cookies from each request's own store
 * are passed to garrinixCookieManager.
 */
class GarrinixAuthenticator(
    val garrinixAppContainer: AppContainer,
    val garrinixCookieManager: CookieStore,
    val garrinixCredentialsRepository: CredentialsRepository,
    val changeGarrinixServerApiUrlAndWaitForComponentRebuildUseCase: GarrinixServerSwitcher,
    val booleanProvider: TaskDispatcher,
) : AuthRepository {

    /**
     * Returns either the literal marker "soap_response_success" or an error text, so callers must
     * compare against that marker to detect success.
     */
    fun changePassword(oldPassword: String, newPassword: String): String {
        val httpHeaderMap = HashMap<String, String>()
        httpHeaderMap["oldpassword"] = oldPassword;
        httpHeaderMap["newpassword"] = newPassword;
        // The two passwords travel in the map handed to callSoap, and the cookie manager's header
        // properties go with them so the call runs in the current session.
        val soapResponse: SoapEnvelope = SoapClient.callSoap(garrinixAppContainer, "changePassword",
            "/UserService.asmx", httpHeaderMap, garrinixCookieManager.headerProperties()
        );
        // If bodyIn is not a SoapObject, this cast throws before the try block, so the exception
        // reaches the caller rather than being turned into a return value.
        val soapResult = soapResponse.bodyIn as SoapObject;
        val soapData= soapResult.getProperty("changePasswordResult") as SoapObject

        // The success marker is returned only when the result carries no Error element. If Error
        // is present but ErrorMessage or ErrorType cannot be read, the Error text is returned.
        try {
            // throws when the result carries no error
            soapData.getProperty("Error")
            val changePasswordResult = (soapResponse.bodyIn as SoapObject).getProperty("changePasswordResult") as SoapObject
            var property = soapData.getProperty("Error") as SoapObject
            var errorMsg : String = (property.getProperty("ErrorMessage") as SoapPrimitive).value as String
            var errorType: String = (property.getProperty("ErrorType") as SoapPrimitive).value as String
            AppLogger.info("Authenticator", "Change password request was unsuccessful. Error Code = " + errorType + ", error msg = "+ errorMsg)
            // Only the message is returned; the error type appears in the log line above and
            // nowhere else.
            return errorMsg
        } catch(ex: Exception) {
            // This catch block handles two cases: getProperty threw because there is no Error
            // element, or reading ErrorMessage or ErrorType failed. hasProperty tells them apart.
            if (soapData.hasProperty("Error")) {
                AppLogger.error("Authenticator", "Change password request was unsuccessful. Error could not be read - $ex")
                return soapData.getProperty("Error").toString()
            }
            return "soap_response_success";
        }
    }

    /**
     * The dispatcher's result is cast to Boolean, so any other result type throws
     * ClassCastException.
     */
    fun isFeatureEnabled(): Boolean = booleanProvider.invoke() as Boolean

    /**
     * Returns the raw response body. When both a password and a refresh token are given, only the
     * password is sent, and when both are null neither field is added. For example, password "a"
     * with refreshToken "b" posts garrinix.password=a only.
     */
    public fun doLoginRequest(username: String, password: String?, refreshToken: String?, type: String): String {
        // The 3 is only an initial capacity; the list grows as up to six pairs are added below.
        val postParams = ArrayList<BasicNameValuePair>(3)

        // adding post params which are required to be sent
        val deviceInfo = garrinixAppContainer.deviceInfo
        // No-redirect usernames have their prefix stripped before sending, and they also skip the
        // GarrinixURL handling below.
        val loginData = if (isNoRedirect(username)) stripRedirectPrefix(username) else username

        postParams.add(BasicNameValuePair("garrinix.username", loginData))
        if (password != null) {
            postParams.add(BasicNameValuePair("garrinix.password", password))
        } else if (refreshToken != null) {
            postParams.add(BasicNameValuePair("garrinix.refreshToken", refreshToken))
        }

        postParams.add(BasicNameValuePair("garrinix.deviceId", deviceInfo.deviceId()))
        postParams.add(BasicNameValuePair("garrinix.deviceFamily", "ANDROID"))
        postParams.add(BasicNameValuePair("garrinix.deviceModel", DeviceInfo.model()))
        postParams.add(BasicNameValuePair("garrinix.type", type))

        val url: String? = TraceLog.baseUrl(garrinixAppContainer, false)

        val loginRequest = HttpUtils.createPostRequest(url,  postParams)
        val responseString: String

        val cookieStore = BasicCookieStore()
        val localContext = BasicHttpContext()
        localContext.setAttribute(ClientContext.COOKIE_STORE, cookieStore)
        val httpClient = HttpUtils.createClient(garrinixAppContainer)
        var response: HttpResponse?
        try {
            // making post request
            response = HttpUtils.executeRequest(garrinixAppContainer, httpClient, loginRequest, localContext)

            // Redirect parsing problems are only logged, and the login still returns the response
            // body. A missing GarrinixURL header makes getHeaders(...)[0] throw, which is caught
            // here.
            if (!isNoRedirect(username)) {
                try {
                    var value = response.getHeaders("GarrinixURL")[0].value
                    // A value that java.net.URL cannot parse throws MalformedURLException here,
                    // which the catch below logs and skips.
                    var protocol = URL(value).protocol
                    // Only the exact protocol "http" skips the handler. Any other scheme, such as
                    // "https", runs the split and the handler.
                    if (protocol != "http") {
                        var tokens =  value.split(Regex("://"))
                        tokens = tokens.subList(0, tokens.indexOfLast{s -> s.isNotEmpty()} + 1)

                        if (tokens[1].contains(":")) {
                            var parts= tokens[1].split(Regex(":"))

                            parts= parts.subList(0,
                                parts.indexOfLast { s -> s.isNotEmpty() } + 1
                            )
                            val hostname = parts[0]
                            val port= parts[1]
                        } else {
                            val hostname = tokens[1]
                        }

                        // The handler gets the full, unsplit header value and blocks this thread
                        // until it completes.
                        runBlocking(block = RedirectUrlHandler(this, value))
                    }
                } catch (e: Exception) {
                    AppLogger.error(
                        "Authenticator",
                        "problem parsing redirect url - $e"
                    )
                }
            }
            // Cookies are merged before the body is read. If executeRequest throws, nothing is
            // merged and the exception propagates after the finally block.
            val cookies = cookieStore.cookies
            garrinixCookieManager.updateCookiesFrom("Authenticator.doLoginRequest", cookies)
            responseString = HttpUtils.readResponseBody(response)

        } finally {
            // Release the connection.
            try {
                // Runs on success and on failure. A shutdown error is only logged, so it cannot
                // replace the return value or the original exception.
                httpClient.connectionManager.shutdown()
            } catch (ignore: Exception) {
                AppLogger.error("Authenticator", "error shutting down http client")
            }
        }
        return responseString
    }
    /**
     * Posts the raw username and password to the base URL variant chosen by true. Unlike
     * doLoginRequest, it strips no prefix and does no redirect handling.
     */
    public fun loginWithNginx(username: String, password: String): String {
        val postParams = ArrayList<BasicNameValuePair>()
        postParams.add(BasicNameValuePair("username", username))
        postParams.add(BasicNameValuePair("password", password))

        // making post request
        val responseString: String = HttpUtils.doPostRequest(
            garrinixAppContainer,
            ".doNginxAuthentication",
            TraceLog.baseUrl(garrinixAppContainer, true),
            false,
            postParams,
            true,
            false,
            false
        )
        return responseString
    }
    /**
     * The space id and two Accept values go in as parameter pairs, and the response is discarded.
     */
    public fun launchSmiWebLogin(spaceId: String) {
        val postParams = ArrayList<BasicNameValuePair>()
        postParams.add(BasicNameValuePair("GARRINIX-SPACEID",spaceId))
        postParams.add(BasicNameValuePair("Accept", "application/json, text/plain, */*"))
        postParams.add(BasicNameValuePair("Accept-Encoding", "gzip, deflate, br"))

        HttpUtils.doPostRequest(
            garrinixAppContainer, ".doSMIWebLogin", TraceLog.smiWebUrl(garrinixAppContainer),
            true, postParams, false, true, true
        )
    }

    /**
     * When append is true, the shared manager's cookies are attached as headers so the SSO call
     * carries the existing session.
     */
    public fun ssoLogin(ssoToken: String, append: Boolean) {
        val postParams = ArrayList<BasicNameValuePair>(2)
        postParams.add(BasicNameValuePair("garrinix.SSOToken", ssoToken))
        postParams.add(BasicNameValuePair("garrinix.clientType", "mobile"))

        val cookieStore = BasicCookieStore()
        val localContext = BasicHttpContext()
        localContext.setAttribute(ClientContext.COOKIE_STORE, cookieStore)
        val request = HttpUtils.createPostRequest(TraceLog.ssoUrl(garrinixAppContainer), postParams)
        if(append) {
            val cookies = garrinixCookieManager.buildCookieHeaders();
            for(header: Header in cookies) {
                request.addHeader(header);
            }
        }
        val httpClient = HttpUtils.createClient(garrinixAppContainer)
        try {
            // making post request
            HttpUtils.executeRequest(garrinixAppContainer, httpClient, request, localContext)
        } finally {
            // Release the connection and free the connection manager resources
            try {
                httpClient.connectionManager.shutdown()
            } catch (ignore: Exception) {
                AppLogger.error("Authenticator", "error shutting down http client")
            }
        }
        // Cookies are merged only after the client is shut down. If executeRequest threw, this
        // line is never reached.
        val cookies = cookieStore.cookies
        garrinixCookieManager.updateCookiesFrom("Authenticator.doSSORequest", cookies)
        AppLogger.info("Authenticator", "Got SSO Response");
    }
    /**
     * Posts only the space id to the scheduler URL and ignores the response.
     */
    public fun schedulerLogin(spaceId: String) {
        val postParams = ArrayList<BasicNameValuePair>();
        postParams.add(BasicNameValuePair("garrinix-spaceid", spaceId));

        // making post request
        HttpUtils.doPostRequest(
            garrinixAppContainer, ".doSchedulerLogin", TraceLog.schedulerUrl(garrinixAppContainer),
            true, postParams, false, true, false
        );
    }

    // populate user profile info
    fun loadUserProfile(appContext: Context, spaceInfo: SpaceInfo) {
        val stateFacade = garrinixAppContainer.appFacade;
        val baseUrl = TraceLog.buildUrl(garrinixAppContainer, "/SMIWeb/rest/user")
        val response = HttpUtils.doGetRequest(garrinixAppContainer, baseUrl)
        // JSONObject throws JSONException if the body is not a JSON object, before any profile
        // state is written.
        val userJO = JSONObject(response)

        // getString throws if MobileAccess is absent, so this key is required while name and
        // userId are optional.
        val mobileAccess: String = userJO.getString("MobileAccess")

        // setting user name
        if (userJO.has("name")) {
            val userName = userJO.getString("name")
            runBlocking(block = SyncNameAction(stateFacade, userName));

            // Notifications are fetched only when the facade reports them enabled, and only in the
            // branch where a name was present.
            if(stateFacade.isNotificationsEnabled()) {
                runBlocking(block = NotificationFetchCoroutine(stateFacade, userName))
            }
        }
        if (userJO.has("userId")) {
            val userId = userJO.getString("userId")
            runBlocking(block = SyncUserIdAction(stateFacade, userId))
        }

        if (userJO.has("hasNotificationsAccess")) {
            runBlocking(block = SessionRefreshCollector(stateFacade, true))
        }

        // getting user name
        val userName = requireNotNull(runBlocking(EmptyCoroutineContext, ProfileSyncCoroutine(stateFacade)))

        // setting server access mode
        if (isBlankString(mobileAccess)) {
            // By this point the name and userId syncs have already run, so a rejected access mode
            // leaves them applied.
            throw ProcessingException();
        }
        // The match is case-sensitive. None records level 1 and then throws, Mobile_online_only
        // records 2, Mobile_online_offline records 3, and any other value throws
        // ProcessingException without recording anything.
        when (mobileAccess) {
            "None" -> {
                stateFacade.updateMobileAccess(1, appContext, userName)
                val accessDenied = MobileAccessDeniedException()
                accessDenied.errorMessage = "Mobile access is denied for the user $userName"
                throw accessDenied
            }
            "Mobile_online_only" -> stateFacade.updateMobileAccess(
                2,
                appContext,
                userName
            )
            "Mobile_online_offline" -> stateFacade.updateMobileAccess(
                3,
                appContext,
                userName
            )
            else -> throw ProcessingException();
        }

        // getting user roles
        val userRoles = userJO.getJSONArray("roles")
        // Each flag stays false unless its exact role name appears, so an empty roles array sends
        // false for all four.
        var bookmarkFlag = false
        var dashboardEditFlag = false
        var storyEnabled = false
        var selfScheduleFlag = false

        val N = userRoles.length()
        for (i in 0 until N) {
            val role = userRoles.getString(i)
            // ignoreCase is false, so "BookmarksAccess" would not set the flag.
            if ("bookmarksAccess".equals(role, false)) {
                // getting bookmark access for user
                bookmarkFlag = true
            }
            if ("dashboardEditAccess".equals(role, false)) {
                // getting dashboard edit access for user
                dashboardEditFlag = true
            }
            if ("storytellingAccess".equals(role, false)) {
                // getting story enabled/disabled access for user
                storyEnabled = true
            }
            if ("selfSchedule".equals(role, false)) {
                // getting self schedule access for user
                selfScheduleFlag = true
            }
        }

        // A blank spaceInfo id falls back to the stored space. If that is also missing,
        // requireNotNull throws before any role flag is written.
        val spaceId = if (!isBlankString(spaceInfo.spaceId)) spaceInfo.spaceId!! else requireNotNull(stateFacade.loadSpaceBlocking()?.spaceId)

        // The four role flags are pushed one after another for the same spaceId, each blocking
        // until done.
        runBlocking(block = RemoteConfigFetcher(stateFacade, spaceId, bookmarkFlag))

        runBlocking(block = SubmitCoroutine(stateFacade, spaceId, dashboardEditFlag))

        runBlocking(block = FlowCollectCoroutine(stateFacade, spaceId, storyEnabled))

        runBlocking(block = SessionRefreshCollector(stateFacade, selfScheduleFlag))

        // getBoolean throws if hasDownloadAccess is missing, after all the role flags above are
        // already saved.
        val isOfflineAccess = userJO.getBoolean("hasDownloadAccess")
        runBlocking(block = ProviderCoroutine(stateFacade, isOfflineAccess))
    }

}
