package unnamed;

import android.graphics.Paint;

/**
 * A single Paint is shared by all users, so changes to it are seen everywhere.
 */
public abstract class DefaultPaint {
    // Flags 3: anti-aliasing and bitmap filtering.
    public static final Paint paint = new Paint(3);
}
