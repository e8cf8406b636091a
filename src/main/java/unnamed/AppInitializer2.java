package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The app's screen measure helper. The library roles R8 merged into this class are parked in
 * AppInitializer2LibraryRoles.
 */
public final class AppInitializer2 {

    /**
     * Converts density-independent pixels to pixels using the horizontal screen density.
     *
     * @param context the context whose display metrics are used
     * @param dp      value in density-independent pixels
     * @return the value in pixels, rounded
     */
    public static int dpToPx(Context context, int dp) {
        // Uses the physical horizontal dpi rather than the logical density. With xdpi 320 and 10
        // dp, the result is 320 / 160 * 10 = 20 px.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return Math.round(displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT * dp);
    }
}
