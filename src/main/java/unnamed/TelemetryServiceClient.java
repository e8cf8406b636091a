/*
 * Connects to the remote client telemetry service as a ScopedClient. It supplies the service
 * descriptor and start action, the minimum service version, the supported features and request
 * extras carrying the configured api name. The binder returned after connecting is turned into a
 * TelemetryServiceProxy by asServiceInterface.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryServiceClient extends ScopedClient {
    public final ClientConfig config;

    public TelemetryServiceClient(Context context, Looper looper, TaskState taskState, ClientConfig clientConfig, ConnectionManager connectionManager, ConnectionManager secondConnectionManager) {
        super(context, looper, 270, taskState, connectionManager, secondConnectionManager);
        this.config = clientConfig;
    }

    @Override
    public final int requiredApkVersion() {
        return 203400000;
    }

    @Override
    public final IInterface asServiceInterface(IBinder binder) {
        // A null binder yields null. A local interface that is already a TelemetryServiceProxy is
        // reused, and anything else is wrapped in a new proxy with the same descriptor.
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        return localInterface instanceof TelemetryServiceProxy ? (TelemetryServiceProxy) localInterface : new TelemetryServiceProxy(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }

    @Override
    public final ApiFeature[] supportedFeatures() {
        return TelemetryFeatures.FEATURES;
    }

    @Override
    public final Bundle serviceRequestExtras() {
        ClientConfig clientConfig = this.config;
        clientConfig.getClass();
        Bundle bundle = new Bundle();
        String api = clientConfig.apiName;
        // The api key is left out when apiName is null, so the bundle can be empty.
        if (api != null) {
            bundle.putString("api", api);
        }
        return bundle;
    }

    @Override
    public final String serviceDescriptor() {
        // Must match the descriptor string used in asServiceInterface.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String startServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean usesDynamicLookup() {
        return true;
    }
}
