/*
 * Closeable byte source: read takes a buffer and a byte count and returns a long, and timeout
 * exposes its StreamTimeout.
 */
package unnamed;

import java.io.Closeable;

public interface SourceStream extends Closeable {

  long read(
          BufferedSource sink, long byteCount);

  StreamTimeout timeout();
}
