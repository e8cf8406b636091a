/*
 * A network callback whose behaviour depends on kind. Kind 0 maps capability changes to a
 * NetworkStatus for a NetworkStateListener, and on loss sends that listener its mapped current
 * state. Kind 1 forwards availability and loss to IncludedLayouts.updateNetwork as true or false.
 * Kind 2 posts a NetworkTask to the MainThreads handler instead of doing the work in the callback.
 * Any event not matched for a kind falls back to the base callback, except onLost, where every
 * kind other than 0 and 1 posts the task.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkMonitor extends ConnectivityManager.NetworkCallback {
   public final int kind;
   public final Object target;

   public NetworkMonitor(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void onAvailable(Network network) {
      switch(this.kind) {
      case 1:
         IncludedLayouts.updateNetwork((IncludedLayouts)this.target, network, true);
         break;
      case 2:
         NetworkTask task = new NetworkTask(this, true, 0);
         MainThreads.handler().post(task);
         break;
      default:
         super.onAvailable(network);
         break;
      }

   }

   @Override
   public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
      switch(this.kind) {
      case 0:
         Intrinsics.checkNotNullParameter(network, "network");
         Intrinsics.checkNotNullParameter(capabilities, "capabilities");
         ComposeEmptyKey logger = ComposeEmptyKey.getInstance();
         int logLevel = NetworkStateMapper.LOG_LEVEL;
         capabilities.toString();
         logger.getClass();
         // Each flag comes from one capability check. metered is the negation of its check, so a
         // network lacking that capability counts as metered.
         boolean hasInternet = capabilities.hasCapability(12);
         boolean validated = capabilities.hasCapability(16);
         boolean metered = !capabilities.hasCapability(11);
         boolean notRoaming = capabilities.hasCapability(18);
         NetworkStatus status = new NetworkStatus(hasInternet, validated, metered, notRoaming);
         ((NetworkStateListener)this.target).onNetworkStateChanged(status);
         break;
      default:
         super.onCapabilitiesChanged(network, capabilities);
         break;
      }

   }

   @Override
   public final void onLost(Network network) {
      switch(this.kind) {
      case 0:
         Intrinsics.checkNotNullParameter(network, "network");
         ComposeEmptyKey logger = ComposeEmptyKey.getInstance();
         int logLevel = NetworkStateMapper.LOG_LEVEL;
         logger.getClass();
         NetworkStateListener listener = (NetworkStateListener)this.target;
         // onLost receives no capabilities, so the status is rebuilt from the listener's current
         // state through NetworkStateMapper.map.
         listener.onNetworkStateChanged(NetworkStateMapper.map(listener.currentState));
         break;
      case 1:
         IncludedLayouts.updateNetwork((IncludedLayouts)this.target, network, false);
         break;
      default:
         NetworkTask task = new NetworkTask(this, false, 0);
         MainThreads.handler().post(task);
      }

   }
}
