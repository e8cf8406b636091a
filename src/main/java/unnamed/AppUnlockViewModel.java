/*
 * Drives login on the app unlock screen. startLogin creates an OAuth login controller, keeps it as
 * the pending login and hands it to the login use case. Activity results from the browser step are
 * sent back to that same controller. The pending controller's service is disposed when the view
 * model is cleared, and again when a new loading state is made, which also cancels the loading
 * job. One-off events go through an unbounded channel exposed as a flow.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class AppUnlockViewModel extends BaseViewModel {

    @Override
    public final void onCleared() {
        // Releases the service of a login still pending when the view model goes away. If no login
        // was ever started, there is nothing to release.
        OAuthLoginController oAuthLoginController = this.pendingLogin;
        if (oAuthLoginController != null) {
            oAuthLoginController.disposeService();
        }
    }

    public final SwitchingProvider pinRepositoryProvider;
    public final ServerChecker security;
    public final LoginControllerProvider loginControllerFactory;
    public final OAuthLoginUseCase loginUseCase;
    public final DelegatingAdapter authRepository;
    public final Flow eventFlow;
    public final SettingsBuilder3 pinScreenConfig;
    public final kotlinx.coroutines.flow.StateFlow<IntentLaunchRequest> loginFlow;
    public final Channel eventChannel;
    public final ServerSettingsRepository serverSettings;
    public final AuthManager session;
    public final MutableStateFlow<StateResult> nextScreenFlow;
    public final InitialNavigationUseCase initialScreenNavigation;
    public final ServerCredentialsChecker hasStoredCredentials;
    public final SecurityControllerHolder2 lockUseCase;
    /**
     * Null until startLogin sets it. It is read by onActivityResult, onCleared and
     * createLoadingState.
     */
    public OAuthLoginController pendingLogin;
    /**
     * Nothing in this class writes this field. createLoadingState cancels it when it is set.
     */
    public Job loadingJob;

    public AppUnlockViewModel(ServerChecker securityController, LoginControllerProvider loginControllerFactory, OAuthLoginUseCase loginUseCase, InitialNavigationUseCase initialScreenNavigationUseCase, SecurityControllerHolder unlockAppUseCase, ServerCredentialsChecker hasSelectedServerStoredCredentialsUseCase, SecurityControllerHolder2 lockAppUseCase, LoginFlowRepository loginFlowRepository, SettingsBuilder3 getPinScreenConfigUseCase, DelegatingAdapter authRepository, LaunchScreenHandler launchScreenHandler, ServerSettingsRepository serverSettingsRepository, AuthManager userSession, SwitchingProvider currentUserPinRepositoryProvider, MutableStateFlow<StateResult> nextScreenFlow) {
        super();

        Intrinsics.checkNotNullParameter(securityController, "securityController");
        Intrinsics.checkNotNullParameter(loginControllerFactory, "loginControllerFactory");
        Intrinsics.checkNotNullParameter(initialScreenNavigationUseCase, "initialScreenNavigationUseCase");
        Intrinsics.checkNotNullParameter(unlockAppUseCase, "unlockAppUseCase");
        Intrinsics.checkNotNullParameter(hasSelectedServerStoredCredentialsUseCase, "hasSelectedServerStoredCredentialsUseCase");
        Intrinsics.checkNotNullParameter(loginFlowRepository, "loginFlowRepository");
        Intrinsics.checkNotNullParameter(getPinScreenConfigUseCase, "getPinScreenConfigUseCase");
        Intrinsics.checkNotNullParameter(serverSettingsRepository, "serverSettingsRepository");
        Intrinsics.checkNotNullParameter(userSession, "userSession");
        Intrinsics.checkNotNullParameter(currentUserPinRepositoryProvider, "currentUserPinRepositoryProvider");
        Intrinsics.checkNotNullParameter(nextScreenFlow, "nextScreenFlow");

        this.security = securityController;
        this.loginControllerFactory = loginControllerFactory;
        this.loginUseCase = loginUseCase;
        this.initialScreenNavigation = initialScreenNavigationUseCase;
        this.hasStoredCredentials = hasSelectedServerStoredCredentialsUseCase;
        this.lockUseCase = lockAppUseCase;
        // Only the login flow is taken from the repository; the repository itself is not kept.
        this.loginFlow = loginFlowRepository.getLoginFlow();
        this.pinScreenConfig = getPinScreenConfigUseCase;
        this.authRepository = authRepository;
        this.serverSettings = serverSettingsRepository;
        this.session = userSession;
        this.pinRepositoryProvider = currentUserPinRepositoryProvider;
        this.nextScreenFlow = nextScreenFlow;
        // With an unlimited buffer, send never suspends, so the SUSPEND overflow policy never
        // takes effect. receiveAsFlow hands each event to only one collector, so an event is
        // consumed once.
        Channel ch = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);
        this.eventChannel = ch;
        this.eventFlow = FlowKt.receiveAsFlow(ch);
    }

    public void handleActivityResult(Boolean resultOk, Intent data) {
        // The work runs in a coroutine of the view model scope, so it is cancelled when the view
        // model is cleared. ActivityResultTask receives the possibly null result flag, this view
        // model and the intent.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityResultTask(resultOk, this, data, null));
    }

    /**
     * Tears down the earlier attempt before a new loading phase. It disposes the pending
     * controller's service and cancels the previous loading job, skipping whichever is null.
     * Neither field is reset, so a later call acts on the same objects again.
     */
    public final LoadingState createLoadingState() {
        OAuthLoginController previousController = this.pendingLogin;
        if (previousController != null) {
            previousController.disposeService();
        }
        Job previousCollection = this.loadingJob;
        if (previousCollection != null) {
            previousCollection.cancel(null);
        }
        return new LoadingState();
    }


    /**
     * The result of an intent the host started for the sign-in (the OAuth browser step) goes to
     * the controller of the login waiting for it.
     */
    public final void onActivityResult(ActivityResult result) {
        OAuthLoginController controller = this.pendingLogin;
        // With no pending login, the result is dropped.
        if (controller != null) {
            controller.handleAuthResponse(result);
        }
    }

    /**
     * The controller is stored before login begins, so a browser result arriving while login is
     * suspended reaches it through onActivityResult. The return value is whatever the suspending
     * use case returns, which may be the coroutine suspension marker.
     */
    public final Object startLogin(boolean showInterstitial, kotlin.coroutines.Continuation continuation) {
        LoginControllerProvider controllerFactory = this.loginControllerFactory;
        OAuthLoginController controller = controllerFactory.create(true);
        this.pendingLogin = controller;
        return this.loginUseCase.login(controller, showInterstitial, false, continuation);
    }

}
