package unnamed;

/**
 * The app's theme attributes the code reads under this name (R.attr).
 */
public final class ThemeAttrs {
    public static final int activeDangerousTextColor = R.attr.activeDangerousTextColor;
    public static final int activeTextColor = R.attr.activeTextColor;
    public static final int autoCompleteTextViewStyle = R.attr.autoCompleteTextViewStyle;
    public static final int cellBackgroundColor = R.attr.cellBackgroundColor;

    private ThemeAttrs() {
    }
}
