/*
 * Returns the theme attribute id of the error color, not a resolved color.
 */
package unnamed;

public abstract class ThemeColors {
    public static int getErrorColor() {
        return R.attr.colorError;
    }
}
