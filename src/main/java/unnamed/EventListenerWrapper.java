/*
 * Adapts an event-handler proxy to MeasurementEventListener by forwarding each event to the proxy
 * with its timestamp, bundle, origin and calling package. A RemoteException from the proxy is
 * caught and logged to the service's diagnostics error log instead of being thrown on. When the
 * service's app instance is null, the exception is dropped without logging.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventListenerWrapper implements MeasurementEventListener {
    public final EventHandlerProxy listener;
    public final AppMeasurementDynamiteService service;

    @Override // unnamed.MeasurementEventListener
    public final void onEvent(long timestamp, Bundle bundle, String origin, String callingPackage) {
        try {
            // Declares the checked exception the proxy call may raise.
            if (false) {
                throw (RemoteException) null;
            }
            this.listener.logEvent(timestamp, bundle, origin, callingPackage);
        } catch (RemoteException e) {
            AppInstance appInstance = this.service.f;
            if (appInstance != null) {
                Diagnostics diagnostics = appInstance.diagnostics;
                AppInstance.checkInitialized(diagnostics);
                diagnostics.errorLog.log(e, "Event listener threw exception");
            }
        }
    }

    public EventListenerWrapper(AppMeasurementDynamiteService appMeasurementDynamiteService, EventHandlerProxy listener) {
        this.service = appMeasurementDynamiteService;
        this.listener = listener;
    }
}
