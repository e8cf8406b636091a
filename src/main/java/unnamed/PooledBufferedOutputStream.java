/*
 * Buffers writes to a FileOutputStream through a byte array taken from a Glide ArrayPool, and
 * gives the array back to the pool on close. Bytes collect in buffer up to count and go to the
 * file when the buffer fills or on flush and close. Large writes made while the buffer is empty
 * bypass it. After close, buffer is null.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class PooledBufferedOutputStream extends OutputStream {

    public final FileOutputStream file;
    public final ArrayPool pool;
    public byte[] buffer;
    public int count;

    public PooledBufferedOutputStream(FileOutputStream file, ArrayPool pool) {
        this.file = file;
        this.pool = pool;
        // The code below uses buffer.length, not 65536, as the capacity.
        this.buffer = (byte[]) pool.get(65536, byte[].class);
    }

    @Override
    public void write(int b) throws IOException {
        buffer[count++] = (byte) b;
        // Writing through as soon as the buffer fills leaves room for the next byte.
        if (count == buffer.length && count > 0) {
            file.write(buffer, 0, count);
            count = 0;
        }
    }

    @Override
    public void write(byte[] src) throws IOException {
        write(src, 0, src.length);
    }

    @Override
    public void write(byte[] src, int offset, int length) throws IOException {
        int written = 0;
        do {
            int remaining = length - written;
            int src_off = offset + written;
            // With nothing pending, a chunk at least one buffer long goes straight to the file
            // without breaking byte order. For example, 200000 bytes into an empty 65536-byte
            // buffer is one direct write.
            if (count == 0 && remaining >= buffer.length) {
                file.write(src, src_off, remaining);
                return;
            }
            // Otherwise copy what fits. For example, with count=60000 and 10000 remaining, 5536
            // bytes are copied, the buffer is written, and the loop handles the rest.
            int min = Math.min(remaining, buffer.length - count);
            System.arraycopy(src, src_off, buffer, count, min);
            count += min;
            written += min;
            if (count == buffer.length && count > 0) {
                file.write(buffer, 0, count);
                count = 0;
            }
        } while (written < length);
    }

    @Override
    public void flush() throws IOException {
        if (count > 0) {
            file.write(buffer, 0, count);
            count = 0;
        }
        file.flush();
    }

    @Override
    public void close() throws IOException {
        // The file is closed even if flushing throws. The exception then skips returning the array
        // to the pool.
        try {
            flush();
        } finally {
            file.close();
        }
        // The null check returns the array only once across repeated close calls.
        if (buffer != null) {
            pool.put(buffer);
            buffer = null;
        }
    }
}
