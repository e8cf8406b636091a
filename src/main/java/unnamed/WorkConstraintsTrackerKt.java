/*
 * Starts constraint tracking for a work spec. trackConstraints creates a ConstraintsFlow and
 * launches SpecMatchingCoroutine in a scope built from the dispatcher combined with that flow. It
 * returns the flow immediately while the coroutine runs. The static block sets DELAY_MS to 1000 ms
 * and checks that the prefixed tag is not null.
 */
package unnamed;

public abstract class WorkConstraintsTrackerKt {
    public static final int TAG_ID;
    public static final long DELAY_MS;

    static {
        TAG_ID = 0;
        Intrinsics.checkNotNullExpressionValue(WorkLogger.tagWithPrefix("WorkConstraintsTracker"), "tagWithPrefix(\"WorkConstraintsTracker\")");
        DELAY_MS = 1000L;
    }

    public static final ConstraintsFlow trackConstraints(TrackerHeap tracker, DataHolder2 spec, TaskDispatcher dispatcher, DataSink listener) {
        Intrinsics.checkNotNullParameter(tracker, "<this>");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(listener, "listener");
        ConstraintsFlow flow = FlowFactory.create();
        AsyncRunner.launch(CoroutineUtils.scopeOf(CoroutineContexts.combine(dispatcher, flow)), null, null, new SpecMatchingCoroutine(tracker, spec, listener, null), 3);
        return flow;
    }
}
