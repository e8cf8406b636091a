/*
 * Stores CameraCaptureTask values under long keys and can drop them all.
 */
package unnamed;

public interface LongKeyCache {
   void put(long key, CameraCaptureTask task);

   void clear();
}
