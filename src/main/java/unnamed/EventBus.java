package unnamed;

public final class EventBus {

    public final EventChannel channel;
    public final AuthFlowMapper flow;

    public EventBus() {
        EventChannel c = Markers.channel(7, null);
        this.channel = c;
        // flow wraps the same channel that this bus holds.
        this.flow = new AuthFlowMapper(c);
    }
}
