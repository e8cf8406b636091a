/*
 * Helpers that compute an image scale factor and clear the X flag of a yl2 list read at a field
 * offset.
 */
package unnamed;

public abstract class ScaleUtil {
    /**
     * Target over image ratios: ordinal 0 takes the larger, 1 the smaller. Example: 100x50 into
     * 200x200 gives 2 and 4, so 4 or 2. Zero image sizes give infinity.
     */
    public static final double computeScale(int imageWidth, int imageHeight, int targetWidth, int targetHeight, rx1 scaleType) {
        double scaleX = (double) targetWidth / (double) imageWidth;
        double scaleY = (double) targetHeight / (double) imageHeight;
        switch (scaleType.ordinal()) {
            case 0:
                return Math.max(scaleX, scaleY);
            case 1:
                return Math.min(scaleX, scaleY);
            default:
                throw new e8(0);
        }
    }

    public static void clearMutableFlag(long offset, Object object) {
        yl2 list = (yl2) (pp2) zt2.o(offset, object);
        if (list.X) {
            list.X = false;
        }
    }
}
