/*
 * Static helpers that move file or stream content to and from NIO byte buffers. mapFile maps a
 * file read-only into memory. readAll drains a stream into a direct buffer while reusing one
 * shared scratch array. writeToFile replaces a file's content with a buffer's. rewind resets the
 * position to 0 and is applied before writes and to readAll's result.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.atomic.AtomicReference;

public abstract class FileBuffers {
    // Read buffer handed from one readAll call to the next.
    public static final AtomicReference spareBuffer = new AtomicReference<>();

    /**
     * Files over Integer.MAX_VALUE bytes and empty files both throw IOException. The channel and
     * file are closed in finally even on success, and the returned mapping stays valid after its
     * channel is closed.
     */
    public static MappedByteBuffer mapFile(File file) throws IOException {
        FileChannel fc = null;
        RandomAccessFile raf = null;
        try {
            long size = file.length();
            if (size > Integer.MAX_VALUE) {
                throw new IOException("File too large to map into memory");
            }
            if (size != 0) {
                raf = new RandomAccessFile(file, "r");
                fc = raf.getChannel();
                return fc.map(FileChannel.MapMode.READ_ONLY, 0, size).load();
            }
            throw new IOException("File unsuitable for memory mapping");
        } finally {
            if (fc != null) {
                try {
                    fc.close();
                } catch (IOException ignored) {
                }
            }
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public static ByteBuffer readAll(InputStream inputStream) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream(16384);
        // getAndSet(null) takes the spare array out, so two concurrent calls never read into the
        // same array. The caller that finds it taken just allocates a new 16384-byte one.
        byte[] byteBuffer = (byte[]) spareBuffer.getAndSet(null);
        if (byteBuffer == null) {
            byteBuffer = new byte[16384];
        }
        while (true) {
            int read = inputStream.read(byteBuffer);
            if (read < 0) {
                break;
            }
            bos.write(byteBuffer, 0, read);
        }
        spareBuffer.set(byteBuffer);
        byte[] byteArray = bos.toByteArray();
        // Example: a 40000-byte stream is read in chunks of at most 16384 bytes, copied into a
        // 40000-byte direct buffer, then rewound so the position is 0 and the limit is 40000.
        ByteBuffer putResult = ByteBuffer.allocateDirect(byteArray.length).put(byteArray);
        return rewind(putResult);
    }

    public static ByteBuffer rewind(ByteBuffer buffer) {
        // Called through Buffer so it links where position(int) returns Buffer.
        return (ByteBuffer) ((Buffer) buffer).position(0);
    }

    public static void writeToFile(ByteBuffer buffer, File file) throws IOException {
        rewind(buffer);
        FileChannel fc = null;
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(file, "rw");
            fc = raf.getChannel();
            fc.write(buffer);
            // Truncating at the end of the written data drops any tail left over from a longer old
            // file. force(false) flushes the content to storage without the metadata.
            fc.truncate(fc.position());
            fc.force(false);
            fc.close();
            raf.close();
        } finally {
            if (fc != null) {
                try {
                    fc.close();
                } catch (IOException ignored) {
                }
            }
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
