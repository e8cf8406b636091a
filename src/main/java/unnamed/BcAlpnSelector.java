/*
 * Adapts Bouncy Castle JSSE sockets to the SocketAdapter contract for ALPN. It writes a protocol
 * list into the socket's BCSSLParameters, reads back the negotiated protocol, and reports
 * availability from a shared flag. setApplicationProtocols and getSelectedProtocol cast the socket
 * to BCSSLSocket, so a plain SSLSocket makes them throw ClassCastException.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

public final class BcAlpnSelector implements SocketAdapter {
    public static final SocketAdapterFactory FACTORY = new SocketAdapterFactory();

    @Override // unnamed.SocketAdapter
    public final void setApplicationProtocols(SSLSocket socket, String hostname, List protocols) {
        NullChecks.checkNotNullParameter(protocols, "protocols");
        if (!supportsAlpn(socket)) {
            return;
        }
        BCSSLSocket bcSocket = (BCSSLSocket) socket;
        BCSSLParameters parameters = bcSocket.getParameters();
        BcInterop bcInterop = BcInterop.INSTANCE;
        // The protocol list is copied through ProtocolList.copyOf and turned into a String array
        // before it reaches the parameters, which the next line writes back to the socket.
        parameters.setApplicationProtocols((String[]) ProtocolList.copyOf(protocols).toArray(new String[0]));
        bcSocket.setParameters(parameters);
    }

    @Override // unnamed.SocketAdapter
    public final boolean supportsAlpn(SSLSocket socket) {
        return false;
    }

    @Override // unnamed.SocketAdapter
    public final String getSelectedProtocol(SSLSocket socket) {
        String applicationProtocol = ((BCSSLSocket) socket).getApplicationProtocol();
        // A null protocol and an empty one both mean nothing was negotiated, and in either case
        // the caller gets null, so it never sees an empty string.
        if (applicationProtocol != null ? NullChecks.areEqual(applicationProtocol, "") : true) {
            return null;
        }
        return applicationProtocol;
    }

    @Override // unnamed.SocketAdapter
    public final boolean isAlpnAvailable() {
        boolean available = BcJsseFlags.AVAILABLE;
        return BcJsseFlags.AVAILABLE;
    }
}
