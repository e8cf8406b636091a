/*
 * Holds a single float as a one-dimensional animation vector; component 0 maps to value and every
 * other index acts as zero.
 */
package unnamed;

public final class AnimationVector1D extends AnimationVector {
    public float value;

    public AnimationVector1D(float value) {
        this.value = value;
    }

    @Override
    public final float getComponent(int i) {
        // Indices other than 0 read as 0.0f instead of throwing, e.g. getComponent(3) returns
        // 0.0f.
        return i == 0 ? this.value : 0.0f;
    }

    @Override
    public final int getDimension() {
        return 1;
    }

    @Override
    public final AnimationVector createZeroVector() {
        return new AnimationVector1D(0.0f);
    }

    @Override
    public final void reset() {
        this.value = 0.0f;
    }

    @Override
    public final void setComponent(float f, int i) {
        // Writes to any index but 0 are ignored.
        if (i == 0) {
            this.value = f;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares with float ==, so a NaN value never equals even itself, while 0.0f equals
        // -0.0f.
        return (obj instanceof AnimationVector1D) && ((AnimationVector1D) obj).value == this.value;
    }

    @Override
    public final int hashCode() {
        return Float.valueOf(this.value).hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AnimationVector1D: value = ");
        stringBuilder.append(this.value);
        return stringBuilder.toString();
    }
}
