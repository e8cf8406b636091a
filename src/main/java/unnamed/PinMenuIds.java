package unnamed;

/**
 * The app's id resources the code reads under this name (R.id).
 */
public final class PinMenuIds {
    public static final int cui_pin_mode_common = R.id.cui_pin_mode_common;
    public static final int cui_pin_mode_custom = R.id.cui_pin_mode_custom;

    private PinMenuIds() {
    }
}
