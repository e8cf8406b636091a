/*
 * SocketAdapterProvider that matches no socket: matchesSocket calls Logger.warn and returns false.
 * buildAdapter still returns a new BcAlpnSelector for whatever socket it is given.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public final class SocketAdapterFactory implements SocketAdapterProvider {
    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        boolean debug = Platform.DEBUG;
        Logger.warn();
        return false;
    }

    @Override
    public final SocketAdapter buildAdapter(SSLSocket sslSocket) {
        return new BcAlpnSelector();
    }
}
