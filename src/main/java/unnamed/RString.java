package unnamed;

/**
 * The app's string resources the code reads under this name (R.string).
 */
public final class RString {
    public static final int cui_pin_wrong = R.string.cui_pin_wrong;
    public static final int cui_pin_wrong_attempts = R.string.cui_pin_wrong_attempts;

    private RString() {
    }
}
