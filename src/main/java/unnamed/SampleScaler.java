/*
 * Defines four fixed downsampling strategies, chosen by the flags value. scaleFactor derives a
 * ratio from the source and requested sizes, and sampleSize returns a rounding mode. Flag 0 reuses
 * flag 2's result but never goes above 1. DEFAULT and the config option expose flag 1.
 */
package unnamed;

/**
 * Downsampling strategies. Each one computes a scale factor and a sample-size
 * rounding mode for a source size and a requested size.
 */
public final class SampleScaler {

    public static final SampleScaler centerCrop = new SampleScaler(2);
    public static final SampleScaler none = new SampleScaler(0);
    public static final SampleScaler fitCenter = new SampleScaler(1);
    public static final SampleScaler atMost = new SampleScaler(3);

    public static final SampleScaler DEFAULT = fitCenter;
    /**
     * Config option stored under this Glide key, with flag 1 as its default.
     */
    public static final ConfigOption strategyKey = ConfigOption.of(DEFAULT, "com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy");
    public final int flags;

    public static final boolean exactSampling;

    static {
        exactSampling = true;
    }



    public SampleScaler(int option) {
        flags = option;
    }

    /**
     * Because exactSampling is set to true, every path here returns 2, including flag 0, which
     * delegates to flag 2.
     */
    public int sampleSize(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        switch(flags)
        {
            case 2 :
            {
                if(exactSampling)
                    return 2;
                else
                    return 1;
            }
            case 1 :
            {
                return 2;
            }
            case 0 :
            {
                if (scaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight) == 1f)
                    return 2;
                else
                    return centerCrop.sampleSize(sourceWidth, sourceHeight, requestedWidth, requestedHeight);
            }
        }
        return 2;
    }

    public float scaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight)
    {
        float factor;
        switch(flags)
        {

            case 2:
            {
                if(exactSampling)
                {
                    // For example, a 400x200 source requested at 100x100 gives min(0.25, 0.5) =
                    // 0.25, so the image fits inside the request.
                    factor = Math.min((float) requestedWidth / (float) sourceWidth,
                            (float) requestedHeight / (float) sourceHeight);
                }
                else
                {
                    // Integer ratios rounded down to a power of two. For example, 1000x600
                    // requested at 100x100 gives max(6, 10) = 10, whose highest bit is 8, so the
                    // factor is 0.125.
                    int maxRatio = Math.max(sourceHeight / requestedHeight, sourceWidth / requestedWidth);

                    if(maxRatio == 0)
                        factor = 1.0f;
                    else
                    {
                        int highestBit = Integer.highestOneBit(maxRatio);

                        factor = 1.0f / (float) highestBit;
                    }
                }
                break;
            }
            case 1 :
            {
                // Takes the larger ratio, so the image covers the request: 400x200 requested at
                // 100x100 gives 0.5.
                factor = Math.max((float) requestedWidth / (float) sourceWidth,
                        (float) requestedHeight / (float) sourceHeight);
                break;
            }
            case 0 :
            {
                // Capped at 1, so the image is never scaled up: 50x50 requested at 100x100 gives
                // flag 2's 2.0, which becomes 1.
                factor = Math.min(1.0f, centerCrop.scaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight));
                break;
            }
            default : {
                // Flag 3 and any other value keep the original size.
                factor = 1.0f;
                break;
            }
        }
        return factor;
    }
}
