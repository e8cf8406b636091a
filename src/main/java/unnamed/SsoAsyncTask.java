/*
 * Background task whose taskType picks one of three jobs, each reading its inputs from args with
 * an AppContainer first. Type 0 performs SSO login, type 1 fetches a deep link from a link-service
 * URL, and any other value posts an SSO login request for a user name. runTask stores the
 * container in target. onPostExecute switches on the same taskType to cast the result and post the
 * matching event on target's event bus, so it relies on runTask having set target.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Pair;


import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

public final class SsoAsyncTask extends BaseAsyncTask {
    /**
     * Fixed at construction. Both methods switch on it, so the result type must match: Boolean for
     * 0, String for 1, and Pair for any other value.
     */
    public final int taskType;

    public AppContainer target;

    public SsoAsyncTask(int taskType) {
        super();
        this.taskType = taskType;
    }

    @Override
    public final Object runTask(Object[] args) {
        switch (this.taskType) {
            case 0: {
                // Expects args as AppContainer, Context, then the user name String.
                this.target = (AppContainer) args[0];
                Context ctx = (Context) args[1];
                String virtualUser = (String) args[2];
                // Login runs first, then the login notification, then SSO is stored as the selected
                // server's login type. Any exception skips the save and the TRUE result.
                AppContainer container = this.target;
                Intrinsics.checkNotNullParameter(container, "garrinix");
                container.garrinixAuthenticator.ssoLogin(virtualUser, true);
                TextUtilsKt.performLogin("GarrinixSSOLoginAsyncTask", ctx, container, true);
                AppContainer container2 = this.target;
                ServerRepository serverRepository = (ServerRepository) container2.serverRepository;
                try {
                    // runBlocking holds this background thread until the selected server type is
                    // saved. An interrupt is rethrown as IllegalStateException, so TRUE is not
                    // returned.
                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> serverRepository.setSelectedServerType(CheckOutcome.SSO, continuation));
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                return Boolean.TRUE;
            }
            case 1: {
                this.target = (AppContainer) args[0];
                // Stays null if the request throws, so onPostExecute then posts a DeepLinkEvent
                // carrying null.
                String deepLink = null;
                String scheme = (String) args[1];
                String host = (String) args[2];
                int port = ((Integer) args[3]).intValue();
                String linkId = (String) args[4];
                // Joins the scheme, "://", the host, ":" and the port, then the handler path and
                // linkId. The port is always written, even when it is the scheme's default.
                String url = new StringBuilder()
                        .append(scheme).append("://").append(host).append(":").append(port)
                        .append("/LinkServiceHandler.ashx?linkId=")
                        .append(linkId)
                        .toString();
                try {
                    deepLink = HttpUtils.doGetRequest(this.target, url);
                    AppLogger.info("GetDeepLinkAsyncTask", "GetDeepLinkAsyncTask response received - " + deepLink);
                } catch (Exception e) {
                    AppLogger.error("GetDeepLinkAsyncTask", "GetDeepLinkAsyncTask failed, " + e.getMessage());
                }
                return deepLink;
            }
            default: {
                this.target = (AppContainer) args[0];
                AppContainer container = this.target;
                // Expects args as AppContainer, then the user name String; a null name throws at
                // trim.
                String userName = (String) args[1];
                GarrinixAuthenticator authenticator = container.garrinixAuthenticator;
                // The trimmed name, with the redirect prefix stripped, is URL-encoded for the
                // query string.
                String trimmedUserName = userName.trim();
                String encodedUserName = Uri.encode(FilterUtils.stripRedirectPrefix(trimmedUserName));
                // The POST goes through the authenticator's container, while the URL returned in
                // the pair is built from target.
                AppContainer container2 = authenticator.getGarrinixAppContainer();
                String path = "/SAMLSSO/Services.aspx?garrinix.username=" + encodedUserName;
                String resp = HttpUtils.doPostRequest(container2, ".doSSOLoginRequest", TraceLog.buildServerUrl(container2, path), false, new ArrayList<>(), false, true, false);
                // Throws NullPointerException if the POST returns null, so the pair never holds a
                // null response.
                Intrinsics.checkNotNullExpressionValue(resp, "doHttpPostRequest(...)");
                AppLogger.info("RequestGarrinixSSOTokenAsyncTask", "Got SSOLogin response successfully");
                // The result pairs the server response with the request URL, rebuilt from the
                // encoded name.
                return new Pair<>(resp, TraceLog.buildServerUrl(this.target, "/SAMLSSO/Services.aspx?garrinix.username=" + encodedUserName));
            }
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch(this.taskType) {
            case 0:
                Boolean ssoLoginSuccess = (Boolean) result;
                // A null or FALSE result posts nothing.
                if (ssoLoginSuccess != null && ssoLoginSuccess.booleanValue()) {
                    this.target.eventBus.post(new LoginStateGarrinixEvent(LoginState.LOGGED_IN));
                }
                return;
            case 1:
                String deepLinkUrl = (String) result;
                // Posted even when deepLinkUrl is null, so subscribers must handle a failed
                // lookup.
                this.target.eventBus.post(new DeepLinkEvent(deepLinkUrl));
                return;
            default:
                Pair response = (Pair) result;
                // Nothing is posted if the task was cancelled, if the pair is null, or if
                // isBlankString finds the response blank.
                if (!isCancelled() && response != null && !FilterUtils.isBlankString((String) response.first)) {
                    this.target.eventBus.post(new SsoTokenResponseEvent((String) response.first, (String) response.second));
                }
                return;
        }
    }
}
