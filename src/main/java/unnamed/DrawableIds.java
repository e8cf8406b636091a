package unnamed;

import com.garrinix.android.R;

/**
 * Drawable resource ids the code reads under this name (R.drawable); others add members.
 */
public final class DrawableIds {
    public static final int ic_color_selected_dark = R.drawable.ic_color_selected_dark;
    public static final int ic_color_selected_light = R.drawable.ic_color_selected_light;

    private DrawableIds() {
    }
}
