/*
 * Stores, at construction, a context's activity manager, its display metrics wrapped in ha0, and a
 * memory scale factor.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

public final class MemoryCalculator {
    public final ActivityManager activityManager;
    public final Context context;
    public final ha0 displayMetricsHolder;
    public float scaleFactor;

    public MemoryCalculator(Context context) {
        this.scaleFactor = 1.0f;
        this.context = context;
        ActivityManager manager = (ActivityManager) context.getSystemService("activity");
        this.activityManager = manager;
        this.displayMetricsHolder = new ha0(context.getResources().getDisplayMetrics(), 19);
        // Low-RAM devices get a scale factor of 0 instead of the default of 1.
        if (manager.isLowRamDevice()) {
            this.scaleFactor = 0.0f;
        }
    }
}
