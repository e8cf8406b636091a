/*
 * Creates a bitmap of the given size after Checks3 checks the format code, using the default
 * config, and wraps it in a BitmapWrapper.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class BitmapFactoryHelper {
   public static BitmapWrapper createBitmap(int width, int height, int config) {
      Config defaults = Defaults.DEFAULT;
      Checks3.checkFormat(config);
      Bitmap bitmap = BitmapDecoder.decode(width, height, config, true, defaults);
      return new BitmapWrapper(bitmap);
   }
}
