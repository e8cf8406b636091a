package unnamed;

public final class StateViewModel extends BaseViewModel {
    public final EventChannel state = MarkersKt.Channel$default(6, null);
    /**
     * Wraps the state channel, so this field must stay declared after it.
     */
    public final AuthFlowMapper stateFlow = new AuthFlowMapper(this.state);
}
