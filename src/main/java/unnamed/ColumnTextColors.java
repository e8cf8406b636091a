package unnamed;

import android.graphics.Color;

/**
 * The name colours of the column selector's groups: an expanded group stands out in blue.
 */
public final class ColumnTextColors {
    public static final int expandedColor = Color.parseColor("#468CC8");
    public static final int collapsedColor = Color.parseColor("#686868");

    private ColumnTextColors() {
    }
}
