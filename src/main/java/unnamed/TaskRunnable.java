/*
 * Runnable that forwards an analytics event to the controller's measurement host, with kind
 * choosing the route. Each route first ensures the host is initialized.
 */
package unnamed;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public AnalyticsEvent item;
    public AnalyticsHolder controller;

    public TaskRunnable() {
        this.kind = 0;
    }

    public TaskRunnable(AnalyticsHolder controller, AnalyticsEvent item, int kind) {
        this.kind = kind;
        this.item = item;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 hands the event to processEvent.
            case 0:
                this.controller.host.ensureInitialized();
                this.controller.host.processEvent(this.item);
                return;
            case 1:
                AnalyticsHolder holder = this.controller;
                holder.host.ensureInitialized();
                MeasurementHost measurementHost = holder.host;
                // Kind 1 calls checkOnWorkerThread, checkState and requireValue on the event id
                // before handleEvent.
                measurementHost.getScheduler().checkOnWorkerThread();
                measurementHost.checkState();
                AnalyticsEvent event = this.item;
                Checks.requireValue(event.id);
                measurementHost.handleEvent(event);
                return;
            // Any kind other than 0 or 1 dispatches the event.
            default:
                AnalyticsHolder holder2 = this.controller;
                holder2.host.ensureInitialized();
                this.controller.host.dispatchEvent(this.item);
                return;
        }
    }
}
