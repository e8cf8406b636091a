/*
 * Logs in on a background task: a "MOBILE" login request is tried first, and a "LOGIN" request
 * only if it throws AuthException. A response containing the cerberus login path leads to server
 * authentication, an nginx login, loading spaces, and SMIWeb and scheduler logins for the chosen
 * space; any other response is stored as an SSO token or as credentials and used for an SSO login.
 * Both paths end by reloading the current space details, and onPostExecute then posts a LOGGED_IN
 * event.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class LoginTask extends BaseAsyncTask {
    public boolean finished;
    public AppContainer session;

    @Override
    public final boolean shouldRetry() {
        return this.finished;
    }

    @Override
    public final Object runTask(Object[] params) throws TaskException {
        // Expected arguments: AppContainer, username, password, Context, CredentialsRepository,
        // then a null sixth slot; session is kept for onPostExecute.
        this.session = (AppContainer) params[0];
        GarrinixAuthenticator authenticator = this.session.garrinixAuthenticator;
        String username = (String) params[1];
        String password = (String) params[2];
        Context context = (Context) params[3];
        // The sixth argument is expected to be null.
        if (params[5] != null) {
            throw new ClassCastException();
        }
        CredentialsRepository credentialsRepository = (CredentialsRepository) params[4];
        String loginResponse;
        boolean legacyLogin;
        try {
            loginResponse = authenticator.doLoginRequest(username, password, null, "MOBILE");
            legacyLogin = false;
        } catch (AuthException e) {
            AppLogger.logDebug("LoginAsyncTask", "Login failed. Response code = " + e.statusCode + ". Trying legacy login request");
            loginResponse = authenticator.doLoginRequest(username, password, null, "LOGIN");
            legacyLogin = true;
        }
        finished = true;
        // A blank response always takes the token-storing branch.
        if (!FilterUtils.isBlankString(loginResponse) && loginResponse.contains("/cerberus/rest/v1/login")) {
            String serverUrl = session.getServer().toString();
            Intrinsics.checkNotNullParameter(serverUrl, "serverURL");
            // Server authentication is launched on GlobalScope without waiting, so it runs
            // alongside the calls that follow.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServerAuthRequest((ServerRepository) session.serverRepository, serverUrl, null));
            authenticator.loginWithNginx(username, password);
            AppLogger.logDebug("LoginAsyncTask", "Nginx authentication call completed");
            finished = true;
            SpaceManager spaceManager = session.spaceManager;
            spaceManager.fetchAllSpaces();
            SpaceInfo spaceInfo = session.spaceManager.currentSpace();
            // With no current space, an empty placeholder is loaded instead, and a blank spaceId
            // then triggers a second read of the current space.
            if (spaceInfo == null) {
                spaceInfo = new SpaceInfo(null, null, null, false);
            }
            spaceManager.loadSpaceDetails(spaceInfo);
            if (FilterUtils.isBlankString(spaceInfo.spaceId)) {
                spaceInfo = session.spaceManager.currentSpace();
            }
            authenticator.launchSmiWebLogin(spaceInfo.spaceId);
            AppLogger.logDebug("LoginAsyncTask", "SMIWeb login call completed");
            authenticator.schedulerLogin(spaceInfo.spaceId);
            AppLogger.logDebug("LoginAsyncTask", "Scheduler login call completed");
            authenticator.loadUserProfile(context, spaceInfo);
        } else {
            CookieStore cookieStore = session.cookieManager;
            // The fallback response is stored directly as the SSO token; the MOBILE response goes
            // through storeCredentials.
            if (legacyLogin) {
                AppLogger.logDebug("LoginAsyncTask", "Got SSO Token");
                cookieStore.storage.setSsoToken(loginResponse);
            } else {
                LoginHelper.storeCredentials("LoginAsyncTask", cookieStore, loginResponse, credentialsRepository);
            }
            AppContainer app = session;
            // The token is read back from storage, so ssoLogin uses whatever the branch above
            // stored.
            String currentUser = cookieStore.storage.getSsoToken();
            Intrinsics.checkNotNullParameter(app, "app");
            app.garrinixAuthenticator.ssoLogin(currentUser, false);
            TextUtilsKt.performLogin("LoginAsyncTask", context, app, false);
        }
        session.spaceManager.loadSpaceDetails(session.spaceManager.currentSpace());
        return Boolean.TRUE;
    }

    @Override
    public final void onPostExecute(Object obj) {
        Boolean bool = (Boolean) obj;
        // runTask returns TRUE or throws, so the event is posted only after a completed run.
        if (bool != null && bool.booleanValue()) {
            session.eventBus.post(new LoginStateGarrinixEvent(LoginState.LOGGED_IN));
        }
    }
}
