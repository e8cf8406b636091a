/*
 * Immutable value holder for sixteen colors stored as longs, with equality and hashing over all
 * sixteen. equals compares each pair through ColorWrapper.isEqual. hashCode folds the colors in
 * order with HashHelper.combine and multiplier 31. Two schemes are equal only when every slot
 * matches. Changing, adding or reordering slots means updating the constructor, equals and
 * hashCode together and keeping the same order in each.
 */
package unnamed;

public final class ColorScheme2 {
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final long fourthColor;
    public final long fifthColor;
    public final long sixthColor;
    public final long seventhColor;
    public final long eighthColor;
    public final long ninthColor;
    public final long tenthColor;
    public final long eleventhColor;
    public final long twelfthColor;
    public final long thirteenthColor;
    public final long fourteenthColor;
    public final long fifteenthColor;
    public final long sixteenthColor;

    public ColorScheme2(long firstColor, long secondColor, long thirdColor, long fourthColor, long fifthColor, long sixthColor, long seventhColor, long eighthColor, long ninthColor, long tenthColor, long eleventhColor, long twelfthColor, long thirteenthColor, long fourteenthColor, long fifteenthColor, long sixteenthColor) {
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.fourthColor = fourthColor;
        this.fifthColor = fifthColor;
        this.sixthColor = sixthColor;
        this.seventhColor = seventhColor;
        this.eighthColor = eighthColor;
        this.ninthColor = ninthColor;
        this.tenthColor = tenthColor;
        this.eleventhColor = eleventhColor;
        this.twelfthColor = twelfthColor;
        this.thirteenthColor = thirteenthColor;
        this.fourteenthColor = fourteenthColor;
        this.fifteenthColor = fifteenthColor;
        this.sixteenthColor = sixteenthColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and objects of any other class are unequal.
        if (obj == null || !(obj instanceof ColorScheme2)) {
            return false;
        }
        ColorScheme2 colorScheme2 = (ColorScheme2) obj;
        long otherFirstColor = colorScheme2.firstColor;
        // Stops at the first slot that differs.
        return ColorWrapper.isEqual(this.firstColor, otherFirstColor) && ColorWrapper.isEqual(this.secondColor, colorScheme2.secondColor) && ColorWrapper.isEqual(this.thirdColor, colorScheme2.thirdColor) && ColorWrapper.isEqual(this.fourthColor, colorScheme2.fourthColor) && ColorWrapper.isEqual(this.fifthColor, colorScheme2.fifthColor) && ColorWrapper.isEqual(this.sixthColor, colorScheme2.sixthColor) && ColorWrapper.isEqual(this.seventhColor, colorScheme2.seventhColor) && ColorWrapper.isEqual(this.eighthColor, colorScheme2.eighthColor) && ColorWrapper.isEqual(this.ninthColor, colorScheme2.ninthColor) && ColorWrapper.isEqual(this.tenthColor, colorScheme2.tenthColor) && ColorWrapper.isEqual(this.eleventhColor, colorScheme2.eleventhColor) && ColorWrapper.isEqual(this.twelfthColor, colorScheme2.twelfthColor) && ColorWrapper.isEqual(this.thirteenthColor, colorScheme2.thirteenthColor) && ColorWrapper.isEqual(this.fourteenthColor, colorScheme2.fourteenthColor) && ColorWrapper.isEqual(this.fifteenthColor, colorScheme2.fifteenthColor) && ColorWrapper.isEqual(this.sixteenthColor, colorScheme2.sixteenthColor);
    }

    @Override
    public final int hashCode() {
        int defaultValue = ColorWrapper.DEFAULT_VALUE;
        // The seed is firstColor's hash times 31; a firstColor hashing to 2 gives 62. Each combine
        // call takes the running value, the next color and 31, from secondColor through
        // fifteenthColor. sixteenthColor's hash is added outside the chain.
        return Long.hashCode(this.sixteenthColor) + HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(
                Long.hashCode(this.firstColor) * 31, this.secondColor, 31), this.thirdColor, 31), this.fourthColor, 31), this.fifthColor, 31),
                this.sixthColor, 31), this.seventhColor, 31), this.eighthColor, 31), this.ninthColor, 31), this.tenthColor, 31),
                this.eleventhColor, 31), this.twelfthColor, 31), this.thirteenthColor, 31), this.fourteenthColor, 31), this.fifteenthColor, 31);
    }
}
