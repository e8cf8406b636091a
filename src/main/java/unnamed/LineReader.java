/*
 * Reads text lines from a FileInputStream through an 8192-byte buffer, accepting only the charset
 * equal to Encodings.LINE_ENCODING. readLine cuts a line at each newline byte and returns it
 * decoded. A line that fits in the buffered chunk is decoded straight from the buffer; one that
 * spans reads is gathered in a LineBuffer. End of input is signalled by EOFException, not null,
 * and close marks the reader closed by dropping the buffer.
 */
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public byte[] buffer;
    public final FileInputStream stream;
    /**
     * bufferPos is the next unread byte and bufferLimit the end of valid bytes; pos >= limit means
     * the buffer must be refilled.
     */
    public int bufferPos;
    public int bufferLimit;
    public final Charset charset;

    public LineReader(FileInputStream stream, Charset charset) {
        if (charset == null) {
            throw new NullPointerException();
        } else if (!charset.equals(Encodings.LINE_ENCODING)) {
            throw new IllegalArgumentException("Unsupported encoding");
        } else {
            this.stream = stream;
            this.charset = charset;
            this.buffer = new byte[8192];
        }
    }

    public final String readLine() throws IOException {
        // Locking on the stream keeps readLine and close from running at the same time on one
        // reader.
        synchronized(this.stream) {
            if (this.buffer == null) {
                throw new IOException("LineReader is closed");
            } else {
                int bytesRead;
                int lineEnd;
                String line;
                LineBuffer lineBuffer;
                int lineStart;
                label355: {
                    if (this.bufferPos >= this.bufferLimit) {
                        int bufferSize = this.buffer.length;
                        bytesRead = this.stream.read(this.buffer, 0, bufferSize);
                        // A stream at its end at the start of a line throws instead of returning
                        // null, so callers must catch EOFException.
                        if (bytesRead == -1) {
                            throw new EOFException();
                        }

                        this.bufferPos = 0;
                        this.bufferLimit = bytesRead;
                    }

                    lineStart = this.bufferPos;

                    while (true) {
                        if (lineStart == this.bufferLimit) {
                            // No newline remains in the chunk; the LineBuffer is sized to the
                            // leftover bytes plus 80.
                            lineBuffer = new LineBuffer(this, this.bufferLimit - this.bufferPos + 80);
                            break label355;
                        }

                        if (this.buffer[lineStart] == 10) {
                            lineEnd = this.bufferPos;
                            bytesRead = lineStart;
                            // The check on the previous byte is skipped for an empty line, so the
                            // byte before the line start is never read. Example: bytes "ab\r\n" at
                            // pos 0 give a newline at 3, byte 2 is 13, so "ab" is returned and pos
                            // becomes 4.
                            if (lineStart != lineEnd) {
                                bytesRead = lineStart - 1;
                                if (this.buffer[bytesRead] != 13) {
                                    bytesRead = lineStart;
                                }
                            }

                            line = new String(this.buffer, this.bufferPos, bytesRead - this.bufferPos, this.charset.name());
                            this.bufferPos = lineStart + 1;
                            return line;
                        }

                        ++lineStart;
                    }
                }

                label395:
                while(true) {
                    lineBuffer.write(this.buffer, this.bufferPos, this.bufferLimit - this.bufferPos);
                    // The limit is set to -1 before reading, so if read throws, the next call
                    // refills and does not append the copied bytes again.
                    this.bufferLimit = -1;
                    bytesRead = this.buffer.length;
                    bytesRead = this.stream.read(this.buffer, 0, bytesRead);
                    if (bytesRead == -1) {
                        // Bytes of a final line with no newline are already in the LineBuffer and
                        // are not returned; the call throws instead.
                        throw new EOFException();
                    }

                    this.bufferPos = 0;
                    this.bufferLimit = bytesRead;
                    bytesRead = 0;

                    while(true) {
                        if (bytesRead == this.bufferLimit) {
                            // A whole chunk without a newline sends control back to the outer
                            // loop, which appends it and reads again.
                            continue label395;
                        }

                        if (this.buffer[bytesRead] == 10) {
                            lineEnd = this.bufferPos;
                            if (bytesRead != lineEnd) {
                                lineBuffer.write(this.buffer, lineEnd, bytesRead - lineEnd);
                            }

                            // The next call resumes after the newline, in the same chunk.
                            this.bufferPos = bytesRead + 1;
                            return lineBuffer.toString();
                        }

                        ++bytesRead;
                    }
                }
            }
        }
    }

    @Override
    public final void close() throws IOException {
        synchronized(this.stream) {
            // A null buffer marks the reader as closed, so a second close does nothing and a later
            // readLine throws IOException.
            if (this.buffer != null) {
                this.buffer = null;
                this.stream.close();
            }

        }
    }
}
