package unnamed;

public final class CameraStateHolder2 extends BaseViewModel{
    public final EventChannel stateFlow = Markers.create(6, null);

    /**
     * Both fields refer to the same channel object.
     */
    public final EventChannel currentStateFlow = stateFlow;

}
