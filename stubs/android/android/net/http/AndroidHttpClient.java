// Stand-in: android.net.http.AndroidHttpClient left the platform (android-all 35 has none, and the
// old stub jar only throws). The local dashboard proxy calls getUngzippedContent alone.
package android.net.http;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;

public final class AndroidHttpClient {
    private AndroidHttpClient() {
    }

    /**
     * The entity's content, unzipped when its Content-Encoding says gzip; null when it has none.
     */
    public static InputStream getUngzippedContent(HttpEntity entity) throws IOException {
        InputStream responseStream = entity.getContent();
        if (responseStream == null) {
            return null;
        }
        Header header = entity.getContentEncoding();
        if (header == null) {
            return responseStream;
        }
        String contentEncoding = header.getValue();
        if (contentEncoding != null && contentEncoding.contains("gzip")) {
            return new GZIPInputStream(responseStream);
        }
        return responseStream;
    }
}
