package unnamed;

import com.garrinix.android.R;

/**
 * The app's R.id values the code reads under this name.
 */
public final class Ids {
    private Ids() {
    }

    public static final int add_chip_card_item_button = R.id.add_chip_card_item_button;

    public static final int add_chip_card_title = R.id.add_chip_card_title;

    public static final int chip_card_horizontal_menu_recycler_view = R.id.chip_card_horizontal_menu_recycler_view;

    public static final int chip_card_view = R.id.chip_card_view;

    public static final int chip_card_content = R.id.chip_card_content;

    public static final int chip_card_close = R.id.chip_card_close;

    public static final int chip_card_title = R.id.chip_card_title;

    public static final int chip_card_subtitle = R.id.chip_card_subtitle;

    public static final int chip_card_thumbnail = R.id.chip_card_thumbnail;

    public static final int chip_card_order = R.id.chip_card_order;

    public static final int chip_card_more = R.id.chip_card_more;
}
