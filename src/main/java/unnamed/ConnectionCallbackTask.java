/*
 * Finishes a service connection attempt. onResultReceived passes a status to the client's
 * connection listener, if there is one. attachBinder accepts the binder only if its interface
 * descriptor equals the client's service descriptor. It then needs an interface built from the
 * binder and a successful state check. After that it clears the client's pending connection and
 * runs the completion callback.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class ConnectionCallbackTask extends ConnectionTaskBase {
    public final ServiceClient client;
    public final IBinder binder;

    public ConnectionCallbackTask(ServiceClient client, int statusCode, IBinder binder, Bundle extras) {
        super(client, statusCode, extras);
        this.client = client;
        this.binder = binder;
    }

    @Override
    public final void onResultReceived(Status2 status) {
        ServiceClient client = this.client;
        ConnectionListener listener = client.connectionListener;
        if (listener != null) {
            listener.onStatus(status);
        }
        System.currentTimeMillis();
    }

    @Override
    public final boolean attachBinder() {
        String descriptor;
        IBinder binder = this.binder;
        try {
            Preconditions.checkNotNull(binder);
            descriptor = binder.getInterfaceDescriptor();
        } catch (RemoteException e) {
            return false;
        }

        ServiceClient client = this.client;
        if (!client.getServiceDescriptor().equals(descriptor)) {
            return false;
        }

        IInterface serviceInterface = client.createServiceInterface(binder);
        // The interface is accepted only if isInState succeeds with 2 or with 3 as the first state
        // argument and 4 as the second.
        if (serviceInterface == null ||
            !(ServiceClient.isInState(client, 2, 4, serviceInterface) ||
              ServiceClient.isInState(client, 3, 4, serviceInterface))) {
            return false;
        }

        // Cleared only on the success path, before the callback runs, so failed attaches leave the
        // pending connection in place.
        client.serviceConnection = null;
        Callback4 callback = client.completionCallback;
        if (callback != null) {
            callback.onComplete();
        }
        return true;
    }
}
