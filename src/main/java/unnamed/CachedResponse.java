package unnamed;

import fi.iki.elonen.NanoHTTPD;

/**
 * A proxy response kept in memory under its key. Its body stream is reset before each reuse.
 */
public final class CachedResponse {
    public final CacheableNanoKey config;
    public final NanoHTTPD.Response response;

    public CachedResponse(CacheableNanoKey config, NanoHTTPD.Response response) {
        this.config = config;
        this.response = response;
    }
}
