/*
 * Three shared StateHolder constants, each pairing preset content with its own fixed integer key
 * and false.
 */
package unnamed;

public abstract class FocusPresets {
    public static final StateHolder primary =
            new StateHolder(PresetContent.FIRST, -330544634, false);
    public static final StateHolder secondary =
            new StateHolder(PresetContent.SECOND, -1608229945, false);
    public static final StateHolder tertiary =
            new StateHolder(PresetExtraContent.INSTANCE, 1548293880, false);
}
