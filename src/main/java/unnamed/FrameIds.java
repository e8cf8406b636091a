package unnamed;

/**
 * The app's id resources the code reads under this name (R.id).
 */
public final class FrameIds {
    public static final int cui_frame_inner_container = R.id.cui_frame_inner_container;

    private FrameIds() {
    }
}
