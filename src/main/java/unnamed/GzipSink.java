/*
 * Produces gzip-framed data in a buffer. The constructor writes a fixed ten-byte header, write
 * runs every byte through a CRC32 before passing it to a raw-deflate CompressingSink, and close
 * finishes the deflate stream and appends the CRC-32 and input-size trailer. Both trailer values
 * are byte-reversed, because gzip stores them little-endian. During close the Deflater is always
 * ended and the sink closed; the first error seen is kept and rethrown unchecked.
 */
package unnamed;

import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class GzipSink implements Sink {
    public boolean closed;

    public final CRC32 crc;

    public final Deflater deflater;

    public final CompressingSink deflaterSink;

    public final RealBufferedSink sink;

    public GzipSink(Buffer sink) {
        RealBufferedSink realBufferedSink = new RealBufferedSink(sink);
        this.sink = realBufferedSink;
        // Level -1 selects the Deflater default. nowrap true gives raw deflate data with no zlib
        // wrapper, since gzip supplies its own header and trailer.
        this.deflater = new Deflater(-1, true);
        this.deflaterSink = new CompressingSink(realBufferedSink, this.deflater);
        this.crc = new CRC32();

        final Buffer b = this.sink.buffer;
        b.writeShort(8075);  // Two-byte Gzip header.
        b.writeByte(8);  // Compression Method (8 == DEFLATE).
        b.writeByte(0);  // Flags. No flags.
        b.writeInt(0);  // Modification Time. 'No timestamp.'
        b.writeByte(0);  // Extra Flags.
        b.writeByte(0);  // Operating system.
    }

    @Override
    public final void close() {
        try {
            final Deflater d = this.deflater;
            final RealBufferedSink s = this.sink;
            // A repeated close does nothing, so the trailer is written only once.
            if (this.closed) {
                return;
            }

            Throwable th;
            finish:
            {
                int reversedCrc;
                try {
                    // Finishing the deflater and deflating once more drains the last compressed
                    // bytes, so they sit ahead of the trailer.
                    CompressingSink ds = this.deflaterSink;
                    ((Deflater) ds.deflater).finish();
                    ds.deflate(false);

                    // Write the CRC-32 check int.
                    int value = (int) this.crc.getValue();
                    if (s.closed) {
                        throw new IllegalStateException("closed");
                    }
                    reversedCrc = ByteUtils.reverseBytes(value);
                } catch (Throwable th2) {
                    th = th2;
                    // A failure here skips both trailer writes but still falls through to end the
                    // deflater and close the sink.
                    break finish;
                }
                Buffer g = s.buffer;
                try {
                    g.writeInt(reversedCrc);
                    s.emit();
                    // Write the uncompressed size.
                    int addressableUnits = (int) d.getBytesRead();
                    if (s.closed) {
                        throw new IllegalStateException("closed");
                    }
                    g.writeInt(ByteUtils.reverseBytes(addressableUnits));
                    s.emit();
                    th = null;
                } catch (Throwable th2) {
                    th = th2;
                }
            }
            // Cleanup runs even after a failure, and a later error never replaces an earlier one.
            try {
                d.end();
            } catch (Throwable th2) {
                if (th == null) {
                    th = th2;
                }
            }
            try {
                s.close();
            } catch (Throwable th2) {
                if (th == null) {
                    th = th2;
                }
            }
            // The sink is marked closed before any rethrow, so a failed close is not attempted
            // again.
            this.closed = true;
            if (th != null) {
                throw th;
            }
        } catch (Throwable th3) {
            throw rethrow(th3);
        }
    }

    @Override
    public final void flush() {
        // Flushing pushes only compressed data; the trailer waits for close.
        this.deflaterSink.flush();
    }

    @Override
    public final Timeout timeout() {
        return this.sink.sink.timeout();
    }

    @Override
    public final void write(Buffer source, long j) {
        Intrinsics.checkNotNullParameter(source, "source");
        // Negative counts fall through to the exception below. Zero returns without touching the
        // CRC or the deflater.
        if (j >= 0) {
            if (j == 0) {
                return;
            }
            // Update the CRC with the bytes to be written.
            Segment segment = source.head;
            Intrinsics.checkNotNull(segment);
            long j2 = j;
            // The CRC reads the segment chain without consuming it, so deflaterSink then gets the
            // same j bytes. For example, j 10 over segments holding 6 and 8 readable bytes updates
            // 6 bytes, then 4.
            while (j2 > 0) {
                int min = (int) Math.min(j2, segment.limit - segment.pos);
                this.crc.update(segment.data, segment.pos, min);
                j2 -= min;
                segment = segment.next;
                Intrinsics.checkNotNull(segment);
            }
            this.deflaterSink.write(source, j);
            return;
        }
        throw new IllegalArgumentException(Outlines.concat(j, "byteCount < 0: ").toString());
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
