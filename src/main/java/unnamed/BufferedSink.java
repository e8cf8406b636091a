/*
 * Declares a byte sink that is also an NIO writable channel. Each write method returns a
 * BufferedSink, so writes can be chained, and getBuffer exposes the buffer behind the sink.
 */
package unnamed;

import okio.Buffer;
import okio.ByteString;
import okio.Sink;

import java.nio.channels.WritableByteChannel;

/** Receives a stream of bytes. */
public interface BufferedSink extends Sink, WritableByteChannel {
  /** Returns this sink's internal buffer. */
  Buffer getBuffer();

  BufferedSink writeUtf8(String string);

  BufferedSink writeByteString(
      ByteString byteString);

  BufferedSink write(byte[] source);

  BufferedSink writeLong(long v);

  BufferedSink writeInt(int i);

  BufferedSink writeBytesAt(int index, byte[] value);
}
