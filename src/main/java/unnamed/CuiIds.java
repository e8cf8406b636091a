package unnamed;

/**
 * The app's id resources the code reads under this name (R.id).
 */
public final class CuiIds {
    public static final int cui_frame_inner_container = R.id.cui_frame_inner_container;
    public static final int frame_container = R.id.frame_container;

    private CuiIds() {
    }
}
