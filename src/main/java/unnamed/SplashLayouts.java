package unnamed;

import com.garrinix.android.R;

/**
 * The splash screen module's layouts (R.layout holder).
 */
public final class SplashLayouts {
    public static final int cui_splash_activity = R.layout.cui_splash_activity;

    private SplashLayouts() {
    }
}
