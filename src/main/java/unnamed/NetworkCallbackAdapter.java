/*
 * Network callback whose kind selects the behaviour. Kind 0 tells a NetworkChangeListener when a
 * network becomes available or is lost. Kind 1 reports to a StatusProducer: a capabilities change
 * cancels the owner job and sends AvailableStatus, and a loss cancels the job and sends an
 * UnavailableStatus. Callbacks with no branch for the kind fall through to the platform defaults.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkCallbackAdapter extends ConnectivityManager.NetworkCallback {

    /**
     * 0 and 1 are the values with their own branches. onLost sends every nonzero kind down the
     * job-cancelling path.
     */
    public final int kind;
    public final Object owner;
    public final Object callbackTarget;

    public NetworkCallbackAdapter(int kind, Object owner, Object callbackTarget) {
        this.kind = kind;
        this.owner = owner;
        this.callbackTarget = callbackTarget;
    }

    @Override
    public void onAvailable(Network network) {
        switch (this.kind) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(network, "network");
                super.onAvailable(network);
                ((NetworkChangeListener) this.owner).onNetworkChanged();
            }
            default -> super.onAvailable(network);
        }
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        switch (this.kind) {
            case 1 -> {
                Intrinsics.checkNotNullParameter(network, "network");
                Intrinsics.checkNotNullParameter(networkCapabilities, "networkCapabilities");
                ((CancellableJob) this.owner).cancel(null);
                WorkLogger.get();
                ((StatusProducer) this.callbackTarget).trySend(AvailableStatus.INSTANCE);
            }
            default -> super.onCapabilitiesChanged(network, networkCapabilities);
        }
    }

    @Override
    public final void onLost(Network network) {
        int i = this.kind;
        Object obj = this.callbackTarget;
        // The network is checked for every kind before dispatch, unlike onAvailable, where only
        // kind 0 checks it.
        Intrinsics.checkNotNullParameter(network, "network");
        switch (i) {
            case 0 -> {
                // The platform handler runs before the listener is notified, as in onAvailable.
                // Here the listener is taken from callbackTarget rather than owner.
                super.onLost(network);
                ((NetworkChangeListener) obj).onNetworkChanged();
            }
            default -> {
                ((CancellableJob) this.owner).cancel(null);
                WorkLogger.get();
                ((StatusProducer) obj).trySend(new UnavailableStatus(7));
            }
        }
    }
}
