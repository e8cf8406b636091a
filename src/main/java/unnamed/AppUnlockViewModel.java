package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

public abstract class AppUnlockViewModel extends BaseViewModel {

    @Override
    public final void onCleared() {
        // Releases the service of any login still pending when the view model is cleared. Nothing
        // is done when no login was started.
        OAuthLoginController oAuthLoginController = this.pendingLogin;
        if (oAuthLoginController != null) {
            oAuthLoginController.disposeService();
        }
    }

    public final SwitchingProvider pinRepositoryProvider;
    public final ServerChecker security;
    public final LoginControllerProvider loginControllerFactory;
    public final TaskState loginUseCase;
    public final DelegatingAdapter authRepository;
    public final AuthFlowMapper eventFlow;
    public final SettingsBuilder pinScreenConfig;
    public final kotlinx.coroutines.flow.StateFlow<IntentLaunchRequest> loginFlow;
    public final EventChannel eventChannel;
    public final ServerRepository serverSettings;
    public final AuthManager session;
    public final NextScreenFlow nextScreenFlow;
    public final InitialNavigationUseCase initialScreenNavigation;
    public final ServerCredentialsChecker hasStoredCredentials;
    public final AccountAction lockUseCase;
    public OAuthLoginController pendingLogin;
    public CollectorJob activeCollection;

    public AppUnlockViewModel(ServerChecker securityController, LoginControllerProvider loginControllerFactory, TaskState loginUseCase, InitialNavigationUseCase initialScreenNavigationUseCase, SecurityControllerHolder unlockAppUseCase, ServerCredentialsChecker hasSelectedServerStoredCredentialsUseCase, AccountAction lockAppUseCase, LoginFlowRepository loginFlowRepository, SettingsBuilder getPinScreenConfigUseCase, DelegatingAdapter authRepository, LaunchScreenHandler launchScreenHandler, ServerRepository serverSettingsRepository, AuthManager userSession, SwitchingProvider currentUserPinRepositoryProvider, NextScreenFlow nextScreenFlow) {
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
        // Only the repository's loginFlow is kept, not the repository itself.
        this.loginFlow = loginFlowRepository.loginFlow;
        this.pinScreenConfig = getPinScreenConfigUseCase;
        this.authRepository = authRepository;
        this.serverSettings = serverSettingsRepository;
        this.session = userSession;
        this.pinRepositoryProvider = currentUserPinRepositoryProvider;
        this.nextScreenFlow = nextScreenFlow;
        EventChannel ch = Markers.newChannel(6, null);
        this.eventChannel = ch;
        // The flow wraps the same channel, so events sent to eventChannel reach whoever collects
        // eventFlow.
        this.eventFlow = new AuthFlowMapper(ch);
    }

    public void handleActivityResult(Boolean resultOk, Intent data) {
        // The result is handled in a coroutine in this view model's scope rather than on the
        // caller's stack.
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, null, new ActivityResultTask(resultOk, this, data, null), 3);
    }

    public final FlowHolder createStateFlow() {
        // A previous login controller and collection are released before the new flow is built.
        // Without this, earlier ones would keep running alongside it.
        OAuthLoginController previousController = this.pendingLogin;
        if (previousController != null) {
            previousController.disposeService();
        }
        Cancellable previousCollection = this.activeCollection;
        if (previousCollection != null) {
            previousCollection.cancel(null);
        }
        return new FlowHolder(new FlowSource(new DispatchAdapter(this, 0)));
    }


    public final Object startLogin(boolean showInterstitial, SuspendCallback continuation) {
        LoginControllerProvider controllerFactory = this.loginControllerFactory;
        OAuthLoginController controller = controllerFactory.create(true);
        // The controller is stored before login starts, so onCleared or a later createStateFlow
        // can dispose it even if login has not finished.
        this.pendingLogin = controller;
        return this.loginUseCase.login(controller, showInterstitial, false, continuation);
    }

}
