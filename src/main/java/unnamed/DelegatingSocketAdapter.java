/*
 * Wraps a pH1 that the Ng0 factory builds lazily for the first socket it accepts, then forwards b
 * and d to that instance; a asks the factory directly and c always reports true.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

public final class DelegatingSocketAdapter implements pH1 {
    public pH1 delegate;
    public final Ng0 factory;

    public DelegatingSocketAdapter(Ng0 factory) {
        this.factory = factory;
    }

    @Override
    public final boolean a(SSLSocket sslSocket) {
        return this.factory.a(sslSocket);
    }

    @Override
    public final String b(SSLSocket sslSocket) {
        pH1 delegate = getDelegate(sslSocket);
        if (delegate != null) {
            return delegate.b(sslSocket);
        }
        return null;
    }

    @Override
    public final boolean c() {
        return true;
    }

    @Override
    public final void d(SSLSocket sslSocket, String hostname, List protocols) {
        JJ0.h(protocols, "protocols");
        pH1 delegate = getDelegate(sslSocket);
        if (delegate != null) {
            delegate.d(sslSocket, hostname, protocols);
        }
    }

    /**
     * Synchronized so only one delegate is ever made; once set it is reused for all later sockets,
     * and while the factory rejects sockets it stays null, so b returns null and d does nothing.
     */
    public final synchronized pH1 getDelegate(SSLSocket sslSocket) {
        if (this.delegate == null && this.factory.a(sslSocket)) {
            this.delegate = this.factory.f(sslSocket);
        }
        return this.delegate;
    }
}
