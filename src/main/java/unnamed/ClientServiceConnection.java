/*
 * Forwards service binding callbacks to a TransactionHelper's handler as messages, after updating
 * the helper's shared service reference under serviceLock. Connecting posts message 7 with a
 * ConnectionTask and this connection's generation. Disconnecting clears the service and posts 6. A
 * null binder posts 4, or posts 5 and sets isRetrying when the helper's connection state is 3; in
 * that case the message carries the attempt count instead of the generation.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class ClientServiceConnection implements ServiceConnection {

   public final TransactionHelper client;
   public final int generation;

   public ClientServiceConnection(TransactionHelper client, int generation) {
      this.client = client;
      this.generation = generation;
   }

   @Override
   public final void onServiceConnected(ComponentName name, IBinder binder) {
      if (binder == null) {
         TransactionHelper helper = this.client;
         int connectionState;
         // The state is read under stateLock, so the choice of message code rests on one
         // consistent value.
         synchronized (helper.stateLock) {
            connectionState = helper.connectionState;
         }
         int what;
         if (connectionState == 3) {
            helper.isRetrying = true;
            what = 5;
         } else {
            what = 4;
         }
         Handler handler = helper.handler;
         handler.sendMessage(handler.obtainMessage(what, helper.attemptCount.get(), 16));
         return;
      }
      synchronized (this.client.serviceLock) {
         TransactionHelper helper = this.client;
         // If the binder returns an in-process stub for the broker descriptor, that stub is used
         // as is; otherwise the binder is wrapped in a new proxy stub.
         IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
         helper.service = localInterface != null && localInterface instanceof ServiceBrokerStub
               ? (ServiceBrokerStub) localInterface
               : new ServiceBrokerStub(binder);
      }
      TransactionHelper helper = this.client;
      int generation = this.generation;
      helper.getClass();
      ConnectionTask task = new ConnectionTask(helper, 0);
      Handler handler = helper.handler;
      handler.sendMessage(handler.obtainMessage(7, generation, -1, task));
   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      TransactionHelper helper;
      synchronized (this.client.serviceLock) {
         helper = this.client;
         helper.service = null;
      }
      int generation = this.generation;
      Handler handler = helper.handler;
      handler.sendMessage(handler.obtainMessage(6, generation, 1));
   }
}
