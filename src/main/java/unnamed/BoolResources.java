package unnamed;

import com.garrinix.android.R;

/** The app's boolean resources the code reads by id. */
public final class BoolResources {
    public static final int is_tablet = R.bool.is_tablet;

    private BoolResources() {
    }
}
