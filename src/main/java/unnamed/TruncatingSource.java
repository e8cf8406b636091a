/*
 * A response body source that marks end of stream the first time the underlying read returns -1
 * and releases resources at that point. After that, reads return -1 without reading, and close
 * releases resources only if end was never reached, so these two methods release them at most
 * once.
 */
package unnamed;

public final class TruncatingSource extends ResponseBodySource {
    public boolean eof;

    public TruncatingSource(HttpStreamCodec codec) {
        super(codec);
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        if (!this.eof) {
            releaseResources();
        }
        this.closed = true;
    }

    @Override
    public final long read(DataBuffer sink, long byteCount) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        // The argument and closed checks run before the eof check, so a closed source throws even
        // after it has reached end.
        if (byteCount < 0) {
            throw new IllegalArgumentException(FormatUtil.formatMessage(byteCount, "byteCount < 0: ").toString());
        }
        if (closed) {
            throw new IllegalStateException("closed");
        }
        if (this.eof) {
            return -1L;
        }
        long read = super.read(sink, byteCount);
        if (read == -1) {
            this.eof = true;
            releaseResources();
            return -1L;
        }
        return read;
    }
}
