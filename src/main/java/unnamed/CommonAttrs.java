package unnamed;

/**
 * The app's attr resources the code reads under this name (R.attr).
 */
public final class CommonAttrs {
    public static final int statusWarningIcon = R.attr.statusWarningIcon;

    private CommonAttrs() {
    }
}
