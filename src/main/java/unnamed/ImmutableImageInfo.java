/*
 * Immutable image metadata holding a tag bundle, a timestamp, a rotation in degrees and a
 * sensor-to-buffer transform matrix, with value equality over all four. The constructor rejects a
 * null bundle or matrix with NullPointerException, so equals, hashCode and toString use them
 * without null checks. applyTo passes only the rotation to the given builder.
 */
package unnamed;

import android.graphics.Matrix;

public final class ImmutableImageInfo implements ImageMetadata {
    public final ImageTagBundle contentProvider;
    public final int rotationDegrees;
    public final long timestamp;
    public final Matrix transformMatrix;

    public ImmutableImageInfo(ImageTagBundle contentProvider, long timestamp, int rotationDegrees, Matrix transformMatrix) {
        super();
        if (contentProvider == null) {
            throw new java.lang.NullPointerException("Null tagBundle");
        } else {
            this.contentProvider = contentProvider;
            this.timestamp = timestamp;
            this.rotationDegrees = rotationDegrees;
            if (transformMatrix == null) {
                throw new java.lang.NullPointerException("Null sensorToBufferTransformMatrix");
            } else {
                this.transformMatrix = transformMatrix;
                return;
            }
        }
    }

    @Override
    public final void applyTo(ImageBuilder builder) {
        builder.setRotationDegrees(this.rotationDegrees);
    }

    @Override
    public final long getTimestamp() {
        return timestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            if (other instanceof ImmutableImageInfo) {
                ImmutableImageInfo that = (ImmutableImageInfo)other;
                // Equal only when bundle and matrix are equal and timestamp and rotation match
                // exactly.
                if (this.contentProvider.equals(that.contentProvider) && this.timestamp == that.timestamp && this.rotationDegrees == that.rotationDegrees && this.transformMatrix.equals(that.transformMatrix)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        int tagHash = this.contentProvider.hashCode();
        long ts = this.timestamp;
        // Folds the 64-bit timestamp into an int by xoring its high half into its low half; for
        // 0x100000005, the high half 1 xored with the low half 5 gives 4.
        int timestampHash = (int)(ts ^ ts >>> 32);
        // Folds the fields in the order bundle, timestamp, rotation, matrix, xoring and
        // multiplying by 1000003 at each step.
        return ((((tagHash ^ 1000003) * 1000003 ^ timestampHash) * 1000003 ^ this.rotationDegrees) * 1000003) ^ this.transformMatrix.hashCode();
    }

    @Override
    public final String toString() {
        java.lang.String tagText = contentProvider.toString();
        long timestampValue = timestamp;
        int rotation = rotationDegrees;
        java.lang.String matrixText = transformMatrix.toString();
        // Presizes the builder from the two texts plus a fixed allowance of 113 for the labels and
        // the two numbers.
        java.lang.StringBuilder builder = new java.lang.StringBuilder(tagText.length() + 113 + matrixText.length());
        builder.append("ImmutableImageInfo{tagBundle=");
        builder.append(tagText);
        builder.append(", timestamp=");
        builder.append(timestampValue);
        builder.append(", rotationDegrees=");
        builder.append(rotation);
        builder.append(", sensorToBufferTransformMatrix=");
        builder.append(matrixText);
        builder.append("}");
        return builder.toString();
    }

    @Override
    public final int getRotationDegrees() {
        return rotationDegrees;
    }

    @Override
    public final ImageTagBundle getTagBundle() {
        return contentProvider;
    }
}
