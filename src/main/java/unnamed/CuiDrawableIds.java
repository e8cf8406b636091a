package unnamed;

/**
 * The app's drawable resources the code reads under this name (R.drawable).
 */
public final class CuiDrawableIds {
    public static final int cui_get_started_unlocked_with_warning = R.drawable.cui_get_started_unlocked_with_warning;

    private CuiDrawableIds() {
    }
}
