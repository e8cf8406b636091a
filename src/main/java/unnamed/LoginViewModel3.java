/*
 * View model for the login and unlock screen. It passes its dependencies to AppUnlockViewModel and
 * sets up the flows the screen observes: a channel of pin-code events, two views of the selected
 * server that skip repeated equal values, and a logged-in flag that starts false. When the
 * navigation arguments carry a pin code, the constructor queues it as a PinEvent before returning.
 * The first collector of pinCodeState then receives it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LoginViewModel3 extends AppUnlockViewModel {
    public Job pinState;
    public final FlowOperatorWrapper credentialsState;
    public final ServerFlowMapper serverSettingsState;
    public final MutableStateFlow loggedInFlow;
    public final StateFlow loggedInState;
    public final Channel pinCodeFlow;
    public final Flow pinCodeState;

    public LoginViewModel3(ServerChecker securityController, LoginControllerProvider loginControllerFactory, OAuthLoginUseCase taskState, InitialNavigationUseCase initialScreenNavigationUseCase, SecurityControllerHolder unlockAppUseCase, ServerCredentialsChecker hasSelectedServerStoredCredentialsUseCase, SecurityControllerHolder2 accountAction, LoginFlowRepository loginFlowRepository, SettingsBuilder3 getPinScreenConfigUseCase, DelegatingAdapter delegatingAdapter, LaunchScreenHandler launchScreenHandler, ServerSettingsRepository serverSettingsRepository, AuthManager userSession, SwitchingProvider currentUserPinRepositoryProvider, MutableStateFlow<StateResult> nextScreenFlow, TypedDelegate typedDelegate) {
        // typedDelegate is the only argument not handed to the superclass; it is read further down
        // for navigation arguments. The null checks below run after super has already received the
        // arguments, and only some parameters are checked.
        super(securityController, loginControllerFactory, taskState, initialScreenNavigationUseCase, unlockAppUseCase, hasSelectedServerStoredCredentialsUseCase, accountAction, loginFlowRepository, getPinScreenConfigUseCase, delegatingAdapter, launchScreenHandler, serverSettingsRepository, userSession, currentUserPinRepositoryProvider, nextScreenFlow);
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
        // With unlimited capacity the buffer never fills, so the SUSPEND overflow policy never
        // comes into play.
        this.pinCodeFlow = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);
        // receiveAsFlow hands each event to a single collector and consumes it. A pin event is
        // therefore delivered once and not replayed to later collectors.
        this.pinCodeState = FlowKt.receiveAsFlow(this.pinCodeFlow);
        // Each state subscribes to observeSelectedServer on its own. distinctUntilChanged drops
        // consecutive equal servers before the wrapper sees them.
        ServerFlowMapper serverSettings = new ServerFlowMapper(FlowKt.distinctUntilChanged(serverSettingsRepository.observeSelectedServer()), 0);
        this.serverSettingsState = serverSettings;
        this.loggedInFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // Screens read loggedInState, a read-only StateFlow view of loggedInFlow that always holds
        // a current value.
        this.loggedInState = FlowKt.asStateFlow(this.loggedInFlow);
        this.credentialsState = new FlowOperatorWrapper(0, FlowKt.distinctUntilChanged(serverSettingsRepository.observeSelectedServer()), delegatingAdapter);
        // The delegate's target is cast to NavigationArgsHolder. A missing result or a null state
        // means no pin is queued. A state that is not a String throws ClassCastException.
        StateResult stateNavigationArgs = ((NavigationArgsHolder) typedDelegate.getTarget()).result;
        String pinCode = null;
        if (stateNavigationArgs != null) {
            pinCode = (String) stateNavigationArgs.state;
        }
        if (pinCode != null) {
            // The channel is unlimited, so the send never waits.
            PinEvent pinEvent = new PinEvent(pinCode);
            try {
                // runBlocking holds the constructing thread until send returns. An interrupt
                // during that wait is rethrown as IllegalStateException, so construction fails.
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> this.pinCodeFlow.send(pinEvent, continuation));
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
