/*
 * IRemoteService proxy over an IBinder; all setup is done by AbstractRemoteProxy.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy extends AbstractRemoteProxy implements IRemoteService {
    public RemoteServiceProxy(IBinder binder, String descriptor, int proxyType) {
        super(binder, descriptor, proxyType);
    }
}
