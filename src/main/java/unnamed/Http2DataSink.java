/*
 * Outgoing body sink for one HTTP/2 stream: written bytes gather in a local buffer and leave
 * through the stream's writer as data frames, each capped by the stream's flow-control window.
 * write sends while at least 16 KiB is buffered, flush drains the buffer and flushes the writer
 * after each frame, and close drains with the end-of-stream flag before flushing and cleaning up
 * the stream. The stream object is the lock that guards the window accounting and the closed flag.
 */
package unnamed;

public final class Http2DataSink implements DataSink {
    public final Buffer buffer;
    public boolean closed;
    public final Http2Stream connection;

    public final boolean outFinished;

    public Http2DataSink(Http2Stream stream, boolean z) {
        this.connection = stream;
        this.outFinished = z;
        Buffer newBuffer = new Buffer();
        this.buffer = newBuffer;
    }

    /**
     * The frame size is worked out and reserved in writtenBytes while holding the stream's lock,
     * so concurrent writers cannot both claim the same window space.
     */
    public final void emitFrame(boolean outFinishedOnLastFrame) {
        long byteCount;
        boolean lastFrame;
        Http2Stream stream = this.connection;
        synchronized (stream) {
            stream.writeTimeout.enter();
            try {
                // Wait for the peer to open the flow-control window
                while (stream.writtenBytes >= stream.windowSize && !this.outFinished && !this.closed) {
                    int errorCode;
                    synchronized (stream) {
                        errorCode = stream.errorCode;
                    }
                    if (errorCode != 0) {
                        break;
                    }
                    stream.waitForWindow();
                }
            } finally {
                stream.writeTimeout.exit();
            }
            stream.checkOutNotClosed();
            // For example with windowSize 65535, writtenBytes 60000 and 10000 bytes buffered, this
            // frame carries 5535 bytes and writtenBytes becomes 65535.
            byteCount = Math.min(stream.windowSize - stream.writtenBytes, this.buffer.size);
            stream.writtenBytes += byteCount;
            // The end-of-stream flag goes only on a frame that takes all remaining buffered bytes;
            // in the example above 5535 is less than 10000, so the frame is not last and close's
            // loop emits again.
            lastFrame = outFinishedOnLastFrame && byteCount == this.buffer.size;
        }
        // The actual frame write runs outside the synchronized block, so the stream's monitor is
        // not held during the writer call, under its own write timeout.
        this.connection.writeTimeout.enter();
        try {
            Http2Stream stream2 = this.connection;
            stream2.writer.data(stream2.streamId, lastFrame, this.buffer, byteCount);
        } finally {
            this.connection.writeTimeout.exit();
        }
    }

    @Override
    public final void close() {
        boolean noError;
        byte[] emptyBytes = UtcZone.EMPTY_BYTES;
        synchronized (this.connection) {
            if (this.closed) {
                return;
            }
            synchronized (this.connection) {
                noError = this.connection.errorCode == 0;
            }
        }

        Http2Stream stream = this.connection;
        // If the stream's request side already finished its output, no data or end-of-stream frame
        // is sent and close only marks itself closed, flushes and cleans up.
        if (!stream.requestState.outFinished) {
            long j = this.buffer.size;
            if (j > 0) {
                while (this.buffer.size > 0) {
                    emitFrame(true);
                }
            } else if (noError) {
                // With nothing buffered and no stream error, a single empty frame with the
                // end-of-stream flag still tells the peer the body is over.
                stream.writer.data(stream.streamId, true, null, 0L);
            }
        }
        synchronized (this.connection) {
            this.closed = true;
        }
        this.connection.writer.flush();
        this.connection.cleanUp();
    }

    @Override
    public final void flush() {
        byte[] emptyBytes = UtcZone.EMPTY_BYTES;
        synchronized (this.connection) {
            this.connection.checkOutNotClosed();
        }
        // Unlike write, flush sends any amount, even below 16 KiB, and flushes the writer after
        // each frame.
        while (this.buffer.size > 0) {
            emitFrame(false);
            this.connection.writer.flush();
        }
    }

    @Override
    public final Timeout timeout() {
        return this.connection.writeTimeout;
    }

    @Override
    public final void write(Buffer source, long j) {
        Intrinsics.checkNotNullParameter(source, "source");
        byte[] emptyBytes = UtcZone.EMPTY_BYTES;
        this.buffer.write(source, j);
        // Send frames while at least 16 KiB is buffered
        while (this.buffer.size >= 16384L) {
            emitFrame(false);
        }
    }
}
