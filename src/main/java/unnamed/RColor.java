package unnamed;

/**
 * The app's color resources the code reads under this name (R.color).
 */
public final class RColor {
    public static final int inforErrorColor = R.color.inforErrorColor;

    private RColor() {
    }
}
