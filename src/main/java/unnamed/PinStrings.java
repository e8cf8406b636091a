package unnamed;

/**
 * The app's string resources the code reads under this name (R.string).
 */
public final class PinStrings {
    public static final int cui_pin_delay_label = R.string.cui_pin_delay_label;
    public static final int cui_pin_security_settings = R.string.cui_pin_security_settings;
    public static final int cui_pin_title = R.string.cui_pin_title;
    public static final int cui_pin_turn_off = R.string.cui_pin_turn_off;
    public static final int cui_pin_turn_on = R.string.cui_pin_turn_on;

    private PinStrings() {
    }
}
