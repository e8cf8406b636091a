// Stand-in for the ksoap2 library (not served by any registry): the HTTPS form of
// KeepAliveHttpTransportSE, addressed by host, port and path.
package org.ksoap2.transport;

public class KeepAliveHttpsTransportSE extends KeepAliveHttpTransportSE {
    public KeepAliveHttpsTransportSE(String host, int port, String file, int timeout) {
        super("https://" + host + ":" + port + file, timeout);
    }
}
