/*
 * Configures an Android ImageDecoder once the image header is known: the constructor snapshots the
 * requested size and the format, size strategy, hardware and colour-space options, and
 * onHeaderDecoded applies them. It picks the allocator through HardwareConfigGuard, changes the
 * memory policy for PREFER_RGB_565, attaches a PartialImageListener, scales the target size with
 * the SampleScaler and sets a target colour space.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.util.Log;
import android.util.Size;

public final class ImageHeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    public final ColorSpacePreference colorSpace;

    public final int height;
    public final boolean hardwareAllowed;
    public final HardwareConfigGuard cache = HardwareConfigGuard.getInstance();
    public final BitmapFormat preferredConfig;
    public final SampleScaler sizeResolver;
    public final int width;

    public ImageHeaderDecodedListener(int width, int height, Options options) {
        this.width = width;
        this.height = height;
        this.preferredConfig = (BitmapFormat) options.get(DecodeOptions.FORMAT);
        this.sizeResolver = (SampleScaler) options.get(SampleScaler.strategyKey);

        OptionKey exactSampling = DecodeOptions.ALLOW_HARDWARE_CONFIG;
        // A missing ALLOW_HARDWARE_CONFIG option counts as false.
        this.hardwareAllowed = options.get(exactSampling) != null && (Boolean) options.get(exactSampling);

        this.colorSpace = (ColorSpacePreference) options.get(DecodeOptions.COLOR_SPACE);
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        HardwareConfigGuard cache = this.cache;
        int width = this.width;
        int height = this.height;

        // The guard gets the requested width and height before the Integer.MIN_VALUE substitution
        // below, so a kept-original dimension reaches it as Integer.MIN_VALUE.
        if (cache.canAllocateFd(width, height, this.hardwareAllowed, false)) {
            decoder.setAllocator(3);
        } else {
            decoder.setAllocator(1);
        }

        BitmapFormat preferredConfig = this.preferredConfig;
        if (preferredConfig == BitmapFormat.PREFER_RGB_565) {
            decoder.setMemorySizePolicy(0);
        }

        decoder.setOnPartialImageListener(new PartialImageListener());

        Size size = imageInfo.getSize();
        // Integer.MIN_VALUE means the original dimension is kept.
        if (width == Integer.MIN_VALUE) {
            width = size.getWidth();
        }

        if (height == Integer.MIN_VALUE) {
            height = size.getHeight();
        }

        int width1 = size.getWidth();
        int height1 = size.getHeight();
        // One factor scales both sides, so the aspect ratio is kept; for example an 800x600 image
        // with a factor of 0.25 gives a target of 200x150 after rounding.
        float scale = this.sizeResolver.scaleFactor(width1, height1, width, height);

        width1 = Math.round(size.getWidth() * scale);
        height1 = Math.round(scale * size.getHeight());

        boolean isLoggable = Log.isLoggable("ImageDecoder", 2);
        if (isLoggable) {
            size.getWidth();
            size.getHeight();
        }

        decoder.setTargetSize(width1, height1);

        ColorSpacePreference space = this.colorSpace;
        // With no preference the decoder's default colour space is left untouched.
        if (space != null) {
            boolean allowNarrowGamut;
            // Display P3 is chosen only when that preference is set and the source reports a
            // wide-gamut colour space; every other case, including a null source colour space,
            // falls back to sRGB.
            if (space == ColorSpacePreference.DISPLAY_P3 && imageInfo.getColorSpace() != null && imageInfo.getColorSpace().isWideGamut()) {
                allowNarrowGamut = true;
            } else {
                allowNarrowGamut = false;
            }

            ColorSpace.Named name;
            if (allowNarrowGamut) {
                name = ColorSpace.Named.DISPLAY_P3;
            } else {
                name = ColorSpace.Named.SRGB;
            }

            decoder.setTargetColorSpace(ColorSpace.get(name));
        }
    }
}
