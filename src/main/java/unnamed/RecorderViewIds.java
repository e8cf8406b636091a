package unnamed;

import com.garrinix.android.R;

/**
 * View ids of the diagnostics recorder (R.id).
 */
public final class RecorderViewIds {
    public static final int list_recorder_settings = R.id.list_recorder_settings;

    private RecorderViewIds() {
    }
}
