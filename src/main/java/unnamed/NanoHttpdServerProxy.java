package unnamed;

import java.util.Map;

import fi.iki.elonen.NanoHTTPD;

/**
 * Local HTTP server on 127.0.0.1 that the dashboard web view loads from. NanoHTTPD parses each
 * request (a POST body lands in files under "postData", the raw query in parms under
 * "NanoHttpd.QUERY_STRING"); subclasses answer it in serve with the cache switch.
 */
public abstract class NanoHttpdServerProxy extends NanoHTTPD {

    public NanoHttpdServerProxy(int port) {
        super("127.0.0.1", port);
    }

    public abstract Response serve(String uri, Method method, Map<String, String> headers,
                                   Map<String, String> parms, Map<String, String> files, boolean bypassCache);

    @Override
    public final Response serve(String uri, Method method, Map<String, String> headers,
                                Map<String, String> parms, Map<String, String> files) {
        return serve(uri, method, headers, parms, files, false);
    }
}
