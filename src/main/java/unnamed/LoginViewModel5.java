/*
 * Holds four collaborators and two independent event channels. Each channel is made by
 * Markers.createChannel(6, null) and exposed through its own AuthFlowMapper. started begins false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LoginViewModel5 extends BaseViewModel {
    public final NotificationRepository authRepository;
    public final EventChannel eventChannel;
    public final AuthFlowMapper eventFlow;
    public final TokenHolder pinSessionHandler;
    public final EventChannel resultChannel;
    public final AuthFlowMapper resultFlow;
    public final AppFacade stateStore;
    public final AtomicBoolean started;
    public final PinSessionHandler settingsStore;

    /**
     * Parameter names differ from field names; the mapping follows position: authManager to
     * authRepository, sessionResetHandler to pinSessionHandler, pinSessionManager to stateStore,
     * biometricSessionHandler to settingsStore.
     */
    public LoginViewModel5(NotificationRepository authManager, TokenHolder sessionResetHandler, AppFacade pinSessionManager, PinSessionHandler biometricSessionHandler) {
        this.authRepository = authManager;
        this.pinSessionHandler = sessionResetHandler;
        this.stateStore = pinSessionManager;
        this.settingsStore = biometricSessionHandler;
        this.eventChannel = Markers.createChannel(6, null);
        this.eventFlow = new AuthFlowMapper(eventChannel);
        this.started = new AtomicBoolean(false);
        this.resultChannel = Markers.createChannel(6, null);
        this.resultFlow = new AuthFlowMapper(resultChannel);
    }
}
