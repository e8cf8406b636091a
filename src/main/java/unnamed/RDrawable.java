package unnamed;

/**
 * The app's drawable resources the code reads under this name (R.drawable).
 */
public final class RDrawable {
    public static final int cui_pin_filled = R.drawable.cui_pin_filled;

    private RDrawable() {
    }
}
