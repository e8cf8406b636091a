/*
 * Coroutine body that reacts to one login UI event on the login activity. create() binds a new
 * instance to the event in state, invoke() runs it at once, and invokeSuspend branches on the
 * event type. A login request parses and stores the server URL, sets the request endpoint, and
 * then starts either a password login task or an SSO task. The other events switch the login mode,
 * fill the user name and password fields, submit, restart sign-in, open the main screen or finish
 * with a toast. An unrecognized event throws; the handled branches return Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import com.garrinix.android.login.ui.GarrinixLoginActivity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public final class LoginUiEventHandler extends SuspendLambda implements Function2 {

    /**
     * Holds the event passed to create(); invokeSuspend reads it back as a LoginUiEvent.
     */
    public Object state;
    public final GarrinixLoginActivity activity;

    public LoginUiEventHandler(GarrinixLoginActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh instance bound to the event in p1 and the completion in p2, so
        // separate events do not share state.
        return ((LoginUiEventHandler) create((Continuation) p2, (LoginUiEvent) p1))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object loginUiEvent) {
        LoginUiEventHandler created = new LoginUiEventHandler(this.activity, completion);
        created.state = loginUiEvent;
        return created;
    }

    @Override
    public final Object invokeSuspend(Object rawValueRef) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.d(rawValueRef);
        LoginUiEvent loginUiEvent = (LoginUiEvent) this.state;
        GarrinixLoginActivity activity = this.activity;

        if (loginUiEvent instanceof LoginRequestEvent) {
            LoginRequestEvent loginRequest = (LoginRequestEvent) loginUiEvent;
            String user = loginRequest.userName;
            String pass = loginRequest.password;
            String url = loginRequest.url;
            boolean isDeepLinkedUrl = false;

            // While a deep link is pending, the URL's host is checked against a list loaded
            // through LoadItemsCoroutine, and the result decides isDeepLinkedUrl; in every other
            // case it stays false.
            if (activity.deepLinkPending) {
                CaptureRequest2 captureRequest = activity.serverInfoManager;
                if (captureRequest == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("serverInfoManager");
                    throw null;
                }

                Intrinsics.checkNotNullExpressionValue(activity.getResources(), "getResources(...)");

                activity.getAppContainer();

                // A malformed URL is only logged here and leaves urlStr null; the parse further
                // down logs it again and returns.
                String urlStr = null;
                try {
                    URL urlToCheck = new URL(url);
                    urlStr = urlToCheck.getHost();
                } catch (MalformedURLException e) {
                    AppLogger.b("ServerInfoManager", "URL not recoginzed ".concat(url));
                }

                DefaultModeMarker modeMarker = DefaultModeMarker.X;
                LoadItemsCoroutine loadItemsCoroutine = new LoadItemsCoroutine(captureRequest, null);
                Object coroutResult = CoroutineLauncher.d(modeMarker, loadItemsCoroutine);

                List urls = (List) coroutResult;
                isDeepLinkedUrl = JoinUtils.B((Iterable) urls, urlStr);
            }

            AppContainer container = activity.getAppContainer();

            // This blank check runs after the deep-link lookup, so when a deep link is pending a
            // blank URL is first logged as unrecognized and then throws here.
            if (FilterUtils.isBlankString(url)) {
                throw new IllegalArgumentException("User input cannot be null or empty");
            }

            CaptureRequest2 captureRequest = container.serverInfo;
            captureRequest.getClass();

            try {
                URL parsedUrl;
                String protocol;

                if (StringPrefixUtils.startsWith(url, "http://", false) || StringPrefixUtils.startsWith(url, "https://", false)) {
                    parsedUrl = new URL(url);
                    protocol = parsedUrl.getProtocol();
                } else {
                    String normalizedUrl2 = "https://".concat(url);
                    parsedUrl = new URL(normalizedUrl2);
                    protocol = "https";
                }

                String stringResult = parsedUrl.toString();
                Intrinsics.checkNotNullExpressionValue(stringResult, "toString(...)");
                String hostFinalized = parsedUrl.getHost();

                // The normalized URL string is saved before the server checks and before any login
                // starts.
                CoroutineLauncher.e(new SaveUrlCoroutine(captureRequest, stringResult, null));

                TypedDelegate2 delegate = container.delegate;
                boolean useFullUrl;

                // A deep-linked URL is stored as the server and always counts as a full URL;
                // otherwise the result of ReadSsoCoroutine decides whether the full URL or only
                // the host is saved below.
                if (isDeepLinkedUrl) {
                    delegate.getClass();
                    SetServerCoroutine setServerCoroutine = new SetServerCoroutine(delegate, stringResult, null);
                    CoroutineLauncher.e(setServerCoroutine);
                    useFullUrl = true;
                } else {
                    delegate.getClass();
                    ReadSsoCoroutine readSsoCoroutine = new ReadSsoCoroutine(delegate, stringResult, null);
                    useFullUrl = (Boolean) CoroutineLauncher.d(DefaultModeMarker.X, readSsoCoroutine);
                }

                // Store the server only when none is saved yet: the full URL or just its host
                delegate.getClass();
                if ((String) CoroutineLauncher.d(DefaultModeMarker.X, new ReadServerUrlCoroutine(delegate, null)) == null) {
                    String urlToSave = !useFullUrl ? hostFinalized : stringResult;
                    CoroutineLauncher.e(new SaveServerUrlCoroutine(delegate, urlToSave, null));
                }

                Intrinsics.checkNotNull(hostFinalized);
                // java.net.URL.getPort() returns -1 when the URL names no port, and that -1 goes
                // into the endpoint unchanged.
                int port = parsedUrl.getPort();
                captureRequest.endpoint = new ServerEndpoint(protocol, hostFinalized, port);
            } catch (MalformedURLException e) {
                AppLogger.b("GarrinixUtils", "Malformed URL: " + url + " - " + e.getMessage());
                return Unit.INSTANCE;
            }

            // From here the URL is valid and the endpoint is set; the loading state is raised
            // before either login path starts.
            activity.setLoadingState(true);
            AppLogger.a("LoginActivity", StringConcat.concat("Logging in as ", user, ", to ", url, activity.isSsoSelected() ? " using SSO" : ""));

            // Without SSO, a LoginTask receives the container, the credentials, the context and
            // the credentials repository. Each lateinit property read here throws if the activity
            // never set it.
            if (!activity.isSsoSelected()) {
                Context applicationContext = activity.getApplicationContext();
                AppContainer appContainer2 = activity.getAppContainer();
                CredentialsRepository credentialsRepo = activity.garrinixCredentialsRepository;
                if (credentialsRepo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("garrinixCredentialsRepository");
                    throw null;
                }
                LoginTask loginTask = new LoginTask();
                loginTask.finished = false;
                loginTask.execute(appContainer2, user, pass, applicationContext, credentialsRepo, null);
            } else {
                // For SSO, cookies are synced first, then an SsoAsyncTask runs with the container
                // and the user name, and the activity keeps that task in loginTask.
                CookieManager2 cookieManager2 = activity.cookieManager;
                if (cookieManager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cookieManager");
                    throw null;
                }
                Context applicationContext2 = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                ((CookieManager3) cookieManager2).syncCookies(applicationContext2);

                Object[] params = new Object[2];
                params[0] = activity.getAppContainer();
                params[1] = user;

                SsoAsyncTask ssoTask = new SsoAsyncTask(2);
                ssoTask.execute(params);
                activity.loginTask = ssoTask;
            }

        } else if (loginUiEvent instanceof LoginWithPinEvent) {
            // PIN login switches to BASIC mode, fills both the user name and the password, then
            // submits.
            CheckOutcome longOutcome = CheckOutcome.BASIC;
            int pixelDensity = activity.transparentColor;

            activity.applyLoginMode(longOutcome);

            TextView userNameField = activity.userNameField;
            if (userNameField == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userNameField");
                throw null;
            }
            userNameField.setText(((LoginWithPinEvent) loginUiEvent).userName);

            TextView passwordField = activity.passwordField;
            if (passwordField == null) {
                Intrinsics.throwUninitializedPropertyAccessException("passwordField");
                throw null;
            }
            passwordField.setText(((LoginWithPinEvent) loginUiEvent).password);

            activity.submitLogin();

        } else if (loginUiEvent instanceof LoginErrorEvent) {
            // A login error switches to BASIC mode and restores only the user name; nothing is
            // submitted.
            CheckOutcome shortOutcome = CheckOutcome.BASIC;
            int pixelDensity2 = activity.transparentColor;

            activity.applyLoginMode(shortOutcome);

            TextView userNameField2 = activity.userNameField;
            if (userNameField2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userNameField");
                throw null;
            }
            userNameField2.setText(((LoginErrorEvent) loginUiEvent).userName);

        } else if (loginUiEvent instanceof NetworkErrorEvent) {
            // A network error switches to IDP mode and restores the user name without submitting.
            CheckOutcome networkOutcome = CheckOutcome.IDP;
            int pixelDensity3 = activity.transparentColor;

            activity.applyLoginMode(networkOutcome);

            TextView userNameField3 = activity.userNameField;
            if (userNameField3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userNameField");
                throw null;
            }
            userNameField3.setText(((NetworkErrorEvent) loginUiEvent).userName);

        } else if (loginUiEvent instanceof ServerErrorEvent) {
            // A server error switches to SSO mode and restores the user name without submitting.
            CheckOutcome serverOutcome = CheckOutcome.SSO;
            int pixelDensity4 = activity.transparentColor;

            activity.applyLoginMode(serverOutcome);

            TextView userNameField4 = activity.userNameField;
            if (userNameField4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userNameField");
                throw null;
            }
            userNameField4.setText(((ServerErrorEvent) loginUiEvent).userName);

        } else if (loginUiEvent instanceof SignInStateEvent) {
            boolean restartNeeded = ((SignInStateEvent) loginUiEvent).restart;
            int pixelDensity5 = activity.transparentColor;

            // restart=true restarts sign-in; otherwise the activity's content is replaced by the
            // login dialog composable.
            if (restartNeeded) {
                activity.restartSignIn();
            } else {
                LoginDialogContent dialogContent = new LoginDialogContent(activity, 1);

                ComposeContent composeContent = new ComposeContent(dialogContent, -508151933, true);
                ComposeHost.setContent(activity, composeContent);
            }

        } else if (Intrinsics.b(loginUiEvent, OpenMainEvent.INSTANCE)) {
            int pixelDensity6 = activity.transparentColor;
            // OpenMainEvent and FallbackMainEvent both open the main activity with false; these
            // singleton events are matched by equality, not by type.
            activity.openMainActivity(false);

        } else if (Intrinsics.b(loginUiEvent, RestartSignInEvent.INSTANCE)) {
            int pixelDensity7 = activity.transparentColor;
            activity.restartSignIn();

        } else if (Intrinsics.b(loginUiEvent, FallbackMainEvent.INSTANCE)) {
            int pixelDensity8 = activity.transparentColor;
            activity.openMainActivity(false);

        } else if (loginUiEvent instanceof FinishWithMessageEvent) {
            String message = ((FinishWithMessageEvent) loginUiEvent).message;
            int pixelDensity9 = activity.transparentColor;

            // A null message does nothing. Otherwise a long toast is shown, a login reset is
            // launched in the view model's scope, and the activity finishes.
            if (message != null) {
                Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_LONG).show();

                LoginViewModel loginViewModel = activity.getViewModel();
                CoroutineScope scope = ViewModelScopes.forViewModel(loginViewModel);
                ResetLoginCoroutine resetLoginCoroutine = new ResetLoginCoroutine(loginViewModel, null);
                CoroutineLauncher.c(scope, null, null, resetLoginCoroutine, 3);

                activity.finish();
            }

        } else if (loginUiEvent instanceof ServerErrorWithRememberEvent) {
            // The remember variants restore the user name and submit at once, without changing the
            // login mode.
            String userName = ((ServerErrorWithRememberEvent) loginUiEvent).userName;
            TextView userNameField5 = activity.userNameField;
            if (userNameField5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userNameField");
                throw null;
            }
            userNameField5.setText(userName);
            activity.submitLogin();

        } else if (loginUiEvent instanceof NetworkErrorWithRememberEvent) {
            String userName = ((NetworkErrorWithRememberEvent) loginUiEvent).userName;
            TextView userNameField6 = activity.userNameField;
            if (userNameField6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userNameField");
                throw null;
            }
            userNameField6.setText(userName);
            activity.submitLogin();

        } else {
            // Reached by any event type that no branch above matches, so each new LoginUiEvent
            // type needs its own branch.
            throw new IllegalMdmSettingException(0);
        }

        return Unit.INSTANCE;
    }
}
