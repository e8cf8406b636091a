package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ChannelState extends BaseViewModel {
    public final AuthFlowMapper firstFlow;
    public final EventChannel firstChannel;
    public final AuthFlowMapper secondFlow;
    public final AtomicBoolean secondFlag;
    public final EventChannel secondChannel;
    public final ArrayList items;
    public final HashSet seen;
    public final AtomicBoolean firstFlag;
    public DashboardStory story;
    public int index;
    public String label;
    public final ChannelScope scope;

    public ChannelState(ChannelScope scope) {
        this.scope = scope;
        ArrayList items = new ArrayList();
        this.items = items;
        HashSet seen = new HashSet();
        this.seen = seen;
        this.firstFlag = new AtomicBoolean(false);
        // Both channels are built the same way and each gets its own mapper; each flag starts
        // false and sits beside its own channel.
        EventChannel first = Markers.create(6, null);
        this.firstChannel = first;
        this.firstFlow = new AuthFlowMapper(first);
        this.secondFlag = new AtomicBoolean(false);
        EventChannel second = Markers.create(6, null);
        this.secondChannel = second;
        this.secondFlow = new AuthFlowMapper(second);
    }
}
