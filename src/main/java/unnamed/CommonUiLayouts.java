package unnamed;

/**
 * The app's layout resources the code reads under this name (R.layout).
 */
public final class CommonUiLayouts {
    public static final int cui_frames_bottom_buttons = R.layout.cui_frames_bottom_buttons;

    private CommonUiLayouts() {
    }
}
