package unnamed;

import com.garrinix.android.R;

/**
 * Layout resource ids of the diagnostics recorder (R.layout).
 */
public final class RecorderLayoutIds {
    public static final int activity_recorder = R.layout.activity_recorder;

    private RecorderLayoutIds() {
    }
}
