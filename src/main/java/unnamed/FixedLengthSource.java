/*
 * Wraps a connection source so that reads stop after a fixed number of bytes. Each read is capped
 * at bytesRemaining, the count is decremented, and complete() runs once it reaches zero. A stream
 * that ends early reports onIncompleteStream to the connection's owner and fails with
 * ProtocolException. Closing before all bytes have arrived tries to discard the rest, and if that
 * fails it also reports an incomplete stream.
 */
package unnamed;

import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

public final class FixedLengthSource extends KE0 {
    public final ConnectionSource connection;
    public long bytesRemaining;

    public FixedLengthSource(ConnectionSource connection, long bytesRemaining) {
        super(connection);
        this.connection = connection;
        this.bytesRemaining = bytesRemaining;
        // A zero-length body is finished at once, so no read is ever needed to reach completion.
        if (bytesRemaining == 0) {
            complete();
        }
    }

    @Override
    public final long read(CJ sink, long byteCount) {
        try {
            NullChecks.checkNotNullParameter(sink, "sink");
            if (byteCount < 0) {
                String message = StringFormats.concat(byteCount, "byteCount < 0: ");
                throw new IllegalArgumentException(message.toString());
            }
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            long remaining = this.bytesRemaining;
            if (remaining == 0) {
                return -1L;
            }
            // Capping at remaining keeps a read from consuming bytes past this body; with
            // remaining 5 and byteCount 8192, at most 5 bytes are requested.
            long read = super.read(sink, Math.min(remaining, byteCount));
            if (read == -1) {
                ((ConnectionOwner) this.connection.owner).onIncompleteStream();
                ProtocolException protocolException = new ProtocolException("unexpected end of stream");
                complete();
                throw protocolException;
            }
            long left = this.bytesRemaining - read;
            this.bytesRemaining = left;
            if (left == 0) {
                complete();
            }
            return read;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable, a checked ProtocolException included,
            // without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        if (this.bytesRemaining != 0 && !UtcZone.discard(this, TimeUnit.MILLISECONDS)) {
            ((ConnectionOwner) this.connection.owner).onIncompleteStream();
            complete();
        }
        this.closed = true;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
