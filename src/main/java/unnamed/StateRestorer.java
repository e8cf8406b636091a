/*
 * Callback whose a prepares the host's S0, passes the host to Zw1.b, and then hands S0 the
 * registryState bundle from the host's Y.
 */
package unnamed;

import android.os.Bundle;

public final class StateRestorer
        extends Kx0 {
    public final Lx0 host;

    public StateRestorer(Lx0 fragment) {
        this.host = fragment;
    }

    @Override
    public final void a() {
        final Lx0 host = this.host;
        host.S0.C();
        Zw1.b(host);
        final Bundle savedState = host.Y;
        Bundle bundle;
        // A host without a saved Y gives S0 null instead of a bundle.
        if (savedState != null) {
            bundle = savedState.getBundle("registryState");
        } else {
            bundle = null;
        }
        host.S0.D(bundle);
    }
}
