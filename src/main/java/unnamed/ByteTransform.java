/*
 * Declares a single operation mapping input bytes, read from an offset, to output bytes.
 */
package unnamed;

public interface ByteTransform {
   public byte[] transform(int sourceFidCount, byte[] data, int offset);
}
