package unnamed;

/**
 * The app's layout resources the code reads under this name (R.layout).
 */
public final class CommonIds {
    public static final int cui_frames_appbar = R.layout.cui_frames_appbar;
    public static final int cui_frames_bottom_buttons = R.layout.cui_frames_bottom_buttons;
    public static final int cui_frames_toolbar = R.layout.cui_frames_toolbar;

    private CommonIds() {
    }
}
