/*
 * A view model for server setup built on AppUnlockViewModel. The constructor hands fifteen
 * collaborators to the superclass, null-checks most parameters, and stores the setup-specific use
 * cases. It creates two unlimited channels, each exposed as a flow through receiveAsFlow: a local
 * one read as serverSetupState and closeRequests read as closeEvents. If the available-servers
 * holder carries a pending logout message, the constructor enqueues a ShowLogoutMessage on the
 * local channel before returning.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ServerSetupPresenter extends AppUnlockViewModel {
    public final ClearServerDataUseCase clearServerDataUseCase;
    public final CreateServerFromFileUseCase createServerFromFileUseCase;
    public final CreateServerFromQrCodeUseCase createServerFromQrCodeUseCase;
    public MutableStateFlow pendingNavigation;
    public final EmbeddedServersPrefiller onCustomAddServerActionClickedUseCase;
    public final GetIgnoredMdmActionsForServerSettingsUseCase getIgnoredMdmActionsForServerSettingsUseCase;
    public final GetServerSettingsConfigurationUseCase getServerSettingsConfigurationUseCase;
    public final ServerCredentialsProvider getStoredCredentialsForSelectedServerUseCase;
    public final GetUserDataUseCase getUserDataUseCase;
    /**
     * Set to DashboardMapper.DEFAULT in the constructor and not changed there afterwards.
     */
    public final DashboardMapper initialState;
    public final LogoutUseCase logoutUseCase;
    public final QrCodeProcessor qrCodeProcessor;
    /**
     * Built from a channel with receiveAsFlow, so each queued event goes to only one collector
     * rather than to all of them.
     */
    public final Flow serverSetupState;
    public final PreferenceStore ssh;
    public final ServerAvailabilityChecker2 testConnectionOfServerWithModificationsUseCase;
    // settings: the activity's saved state (the view model factory sets it), and the requests to
    // close the server settings
    public SavedStateHandle savedStateHandle = new SavedStateHandle();
    /**
     * With an UNLIMITED buffer, sends never suspend; the SUSPEND overflow policy takes effect only
     * for bounded capacities.
     */
    public final Channel closeRequests = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);
    public final Flow closeEvents = FlowKt.receiveAsFlow(closeRequests);
    // settings: the loading state of the browser sign-in the user screen started (null before)
    public LoadingState pendingSignInData;

    public ServerSetupPresenter(QrCodeProcessor qrCodeProcessor, CreateServerFromFileUseCase createServerFromFileUseCase, CreateServerFromQrCodeUseCase createServerFromQrCodeUseCase, ClearServerDataUseCase clearServerDataUseCase, ServerAvailabilityChecker2 testConnectionOfServerWithModificationsUseCase, GetServerSettingsConfigurationUseCase getServerSettingsConfigurationUseCase, GetUserDataUseCase getUserDataUseCase, ServerCredentialsProvider getStoredCredentialsForSelectedServerUseCase, LogoutUseCase logoutUseCase, DialogController logoutAndPushToInitialScreenUseCase, EmbeddedServersPrefiller onCustomAddServerActionClickedUseCase, GetIgnoredMdmActionsForServerSettingsUseCase getIgnoredMdmActionsForServerSettingsUseCase, ScopedHolder getAvailableServersUseCase, PreferenceStore ssh, ServerChecker securityController, LoginControllerProvider loginControllerFactory, OAuthLoginUseCase getSecuredDataUseCase, InitialNavigationUseCase initialScreenNavigationUseCase, SecurityControllerHolder unlockAppUseCase, ServerCredentialsChecker hasSelectedServerStoredCredentialsUseCase, SecurityControllerHolder2 securedDataBulkOperationUseCase, LoginFlowRepository loginFlowRepository, SettingsBuilder3 getPinScreenConfigUseCase, DelegatingAdapter refreshAccessTokenUseCase, LaunchScreenHandler logoutAndRemoveUserUseCase, ServerSettingsRepository serverSettingsRepository, AuthManager userSession, SwitchingProvider currentUserPinRepositoryProvider, MutableStateFlow<StateResult> nextScreenFlow) {
        // Java runs the superclass constructor first, so it receives its arguments before the null
        // checks below run.
        super(securityController, loginControllerFactory, getSecuredDataUseCase, initialScreenNavigationUseCase, unlockAppUseCase, hasSelectedServerStoredCredentialsUseCase, securedDataBulkOperationUseCase, loginFlowRepository, getPinScreenConfigUseCase, refreshAccessTokenUseCase, logoutAndRemoveUserUseCase, serverSettingsRepository, userSession, currentUserPinRepositoryProvider, nextScreenFlow);
        // Each check throws a NullPointerException that names the parameter, before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(qrCodeProcessor, "qrCodeProcessor");
        Intrinsics.checkNotNullParameter(createServerFromFileUseCase, "createServerFromFileUseCase");
        Intrinsics.checkNotNullParameter(createServerFromQrCodeUseCase, "createServerFromQrCodeUseCase");
        Intrinsics.checkNotNullParameter(clearServerDataUseCase, "clearServerDataUseCase");
        Intrinsics.checkNotNullParameter(testConnectionOfServerWithModificationsUseCase, "testConnectionOfServerWithModificationsUseCase");
        Intrinsics.checkNotNullParameter(getServerSettingsConfigurationUseCase, "getServerSettingsConfigurationUseCase");
        Intrinsics.checkNotNullParameter(getUserDataUseCase, "getUserDataUseCase");
        Intrinsics.checkNotNullParameter(getStoredCredentialsForSelectedServerUseCase, "getStoredCredentialsForSelectedServerUseCase");
        Intrinsics.checkNotNullParameter(logoutUseCase, "logoutUseCase");
        Intrinsics.checkNotNullParameter(logoutAndPushToInitialScreenUseCase, "logoutAndPushToInitialScreenUseCase");
        Intrinsics.checkNotNullParameter(onCustomAddServerActionClickedUseCase, "onCustomAddServerActionClickedUseCase");
        Intrinsics.checkNotNullParameter(getIgnoredMdmActionsForServerSettingsUseCase, "getIgnoredMdmActionsForServerSettingsUseCase");
        Intrinsics.checkNotNullParameter(ssh, "ssh");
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
        this.qrCodeProcessor = qrCodeProcessor;
        initialState = DashboardMapper.DEFAULT;
        this.createServerFromFileUseCase = createServerFromFileUseCase;
        this.createServerFromQrCodeUseCase = createServerFromQrCodeUseCase;
        this.clearServerDataUseCase = clearServerDataUseCase;
        this.testConnectionOfServerWithModificationsUseCase = testConnectionOfServerWithModificationsUseCase;
        this.getServerSettingsConfigurationUseCase = getServerSettingsConfigurationUseCase;
        this.getUserDataUseCase = getUserDataUseCase;
        this.getStoredCredentialsForSelectedServerUseCase = getStoredCredentialsForSelectedServerUseCase;
        this.logoutUseCase = logoutUseCase;
        this.onCustomAddServerActionClickedUseCase = onCustomAddServerActionClickedUseCase;
        this.getIgnoredMdmActionsForServerSettingsUseCase = getIgnoredMdmActionsForServerSettingsUseCase;
        this.ssh = ssh;
        // Only the flow is kept, so after construction nothing else holds this channel; the send
        // below is its only producer.
        Channel eventChannel = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);
        this.serverSetupState = FlowKt.receiveAsFlow(eventChannel);
        // value must be a PendingLogoutMessageHolder or the cast throws ClassCastException; a null
        // pending entry means no message.
        StateResult pending = ((PendingLogoutMessageHolder) getAvailableServersUseCase.value).pending;
        // The pending state must be a String; a null state also skips the message.
        String message = pending != null ? (String) pending.state : null;
        if (message != null) {
            // On an unlimited channel trySendBlocking succeeds without waiting. The message sits
            // buffered until the first collector of serverSetupState takes it.
            ChannelsKt.trySendBlocking(eventChannel, new ShowLogoutMessage(message));
        }
    }
}
