/*
 * RemoteService proxy over an IBinder; all constructor arguments pass unchanged to
 * AbstractRemoteProxy.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderProxy extends AbstractRemoteProxy implements RemoteService {
    public RemoteBinderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
