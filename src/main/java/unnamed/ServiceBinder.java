/*
 * Concrete proxy that passes binder, descriptor and code unchanged to AbstractRemoteProxy.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinder extends AbstractRemoteProxy {
   public ServiceBinder(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }
}
