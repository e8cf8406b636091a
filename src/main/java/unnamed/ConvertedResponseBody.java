/*
 * A response body that reports only a media type and a length and has no bytes to read, so any
 * attempt to open its source throws IllegalStateException.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class ConvertedResponseBody extends ResponseBody {

    public final MediaType mediaType;
    /**
     * Returned as contentLength, where OkHttp reads -1 as an unknown length.
     */
    public final long sizeBytes;

    public ConvertedResponseBody(MediaType mediaType, long sizeBytes) {
        this.mediaType = mediaType;
        this.sizeBytes = sizeBytes;
    }

    @Override
    public final long contentLength() {
        return this.sizeBytes;
    }

    @Override
    public final MediaType contentType() {
        return this.mediaType;
    }

    @Override
    public final BufferedSource source() {
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }
}
