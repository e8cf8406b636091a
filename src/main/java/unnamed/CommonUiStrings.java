package unnamed;

/**
 * The app's string resources the code reads under this name (R.string).
 */
public final class CommonUiStrings {
    public static final int cui_pin_title = R.string.cui_pin_title;

    private CommonUiStrings() {
    }
}
