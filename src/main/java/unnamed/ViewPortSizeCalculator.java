/*
 * Captures a camera's sensor rotation and lens facing with an optional aspect ratio, and sizes a
 * target resolution for the current rotation. getSizeForRotation swaps width and height when the
 * computed rotation is a quarter or three-quarter turn.
 */
package unnamed;

import android.util.Rational;
import android.util.Size;

public final class ViewPortSizeCalculator {
    public final Rational aspectRatio;
    public final boolean aspectRatioLandscape;
    public final int lensFacing;
    public final int sensorRotation;

    public ViewPortSizeCalculator(CameraInfoWrapper cameraInfoWrapper, Rational rational) {
        this.sensorRotation = cameraInfoWrapper.getSensorRotation();
        this.lensFacing = cameraInfoWrapper.getLensFacing();
        this.aspectRatio = rational;
        boolean z = false;
        // A null ratio counts as landscape; 4/3 gives true and 3/4 gives false.
        if (rational == null || rational.getNumerator() >= rational.getDenominator()) {
            z = true;
        }
        this.aspectRatioLandscape = z;
    }

    public final Size getSizeForRotation(ImageConfigReader imageConfigReader) {
        int targetRotation = imageConfigReader.getTargetRotation();
        Size size = (Size) imageConfigReader.retrieveOption(ImageConfigReader.TARGET_RESOLUTION, null);
        // With no target resolution set, null is returned unchanged.
        if (size != null) {
            int degrees = RotationUtil.toDegrees(targetRotation);
            boolean z;
            if (1 == this.lensFacing) {
                z = true;
            } else {
                z = false;
            }
            // The flag passed is true only when lens facing equals 1.
            int computeRotation = RotationUtil.computeRotation(degrees, this.sensorRotation, z);
            // At 90 or 270 degrees 640x480 becomes 480x640; at 0 or 180 the size is kept.
            if (computeRotation == 90 || computeRotation == 270) {
                return new Size(size.getHeight(), size.getWidth());
            }
        }
        return size;
    }
}
