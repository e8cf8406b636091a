/*
 * Base for classes built on a MeasurementHost: it passes the host's appInstance to ValueHolder2
 * and exposes three of the host's services. Each getter calls MeasurementHost.requireInitialized
 * on the field before returning it.
 */
package unnamed;

public abstract class ProviderBase extends ValueHolder2 {
    public final MeasurementHost host;

    public ProviderBase(MeasurementHost measurementHost) {
        super(measurementHost.appInstance);
        host = measurementHost;
    }

    public final ClientRpcChannel getClientRpcChannel() {
        MeasurementHost.requireInitialized(host.clientRpcChannel);
        return host.clientRpcChannel;
    }

    public final AnalyticsService getAnalyticsService() {
        MeasurementHost.requireInitialized(host.analyticsService);
        return host.analyticsService;
    }

    public final SyncRequest getSyncRequest() {
        MeasurementHost.requireInitialized(host.syncRequest);
        return host.syncRequest;
    }
}
