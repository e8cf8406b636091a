/*
 * Creates an Android ImageReader with the given size, format and image limit, and wraps it in an
 * ImageReaderWrapper.
 */
package unnamed;

import android.media.ImageReader;

public abstract class ImageReaderFactory {
   public static ImageReaderWrapper createImageReader(int width, int height, int format, int maxImages) {
      return new ImageReaderWrapper(ImageReader.newInstance(width, height, format, maxImages));
   }
}
