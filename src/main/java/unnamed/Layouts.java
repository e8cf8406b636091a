package unnamed;

import com.garrinix.android.R;

/**
 * The app's R.layout values the code reads under this name.
 */
public final class Layouts {
    private Layouts() {
    }

    public static final int chip_card_horizontal_menu = R.layout.chip_card_horizontal_menu;

    public static final int chip_card_item = R.layout.chip_card_item;

    // getstarted: the dialog's container (CuiDialogFragment)
    public static final int cui_dialog_fragment_basic_container = R.layout.cui_dialog_fragment_basic_container;

    // intake: CUIRowItem and CUIRowSection inflate these into themselves
    public static final int cui_row_item = R.layout.cui_row_item;

    public static final int cui_row_section = R.layout.cui_row_section;
}
