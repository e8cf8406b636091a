package unnamed;

import com.garrinix.android.R;

/**
 * Layout resource ids the code reads under this name (R.layout); others add members.
 */
public final class LayoutIds {
    public static final int abc_activity_chooser_view_list_item = R.layout.abc_activity_chooser_view_list_item;
    public static final int activity_help = R.layout.activity_help;
    public static final int material_color_picker_grid_item = R.layout.material_color_picker_grid_item;

    private LayoutIds() {
    }
}
