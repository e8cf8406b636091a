// Stand-in: NanoHTTPD 2.3.1 (the release Maven Central serves) has no NanoByteArrayInputStream.
// The proxy only needs an in-memory body stream that a response can reset and send again.
package fi.iki.elonen;

import java.io.ByteArrayInputStream;

public class NanoByteArrayInputStream extends ByteArrayInputStream {
    public NanoByteArrayInputStream(byte[] buf) {
        super(buf);
    }
}
