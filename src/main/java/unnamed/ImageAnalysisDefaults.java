/*
 * Builds the default image analysis configuration once, in a static initializer. It sets a 640x480
 * default size, priority 1, aspect ratio 0, a size selector and the SDR dynamic range on a mutable
 * options set. It then wraps a snapshot of those options in an ImageAnalysisConfig.
 */
package unnamed;

import android.util.Size;

/** Analysis-specific defaults for {@link ImageAnalysisConfig}. */
public final class ImageAnalysisDefaults {
  public static final ImageAnalysisConfig defaultConfig;

  static {
    Size size = new Size(640, 480);
    DynamicRange dynamicRange = DynamicRange.SDR;

    ConfigBuilder builder = new ConfigBuilder(11);
    MutableOptions options = (MutableOptions) builder.options;

    options.put(ImageOutputOptions.DEFAULT_SIZE, size);
    options.put(UseCaseOptions.PRIORITY, 1);
    options.put(ImageOutputOptions.ASPECT_RATIO, 0);

    options.put(ImageOutputOptions.SIZE_SELECTOR, new SizeSelector(AspectStrategy.DEFAULT, new SizeStrategy(StandardSizes.DEFAULT), 0));

    // currently only supports SDR
    if (!dynamicRange.equals(dynamicRange)) {
      throw new UnsupportedOperationException("ImageAnalysis currently only supports SDR");
    }
    options.put(InputOptions.DYNAMIC_RANGE, dynamicRange);
    defaultConfig = new ImageAnalysisConfig(OptionsSnapshot.copyOf(options));
  }
}
