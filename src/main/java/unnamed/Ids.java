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

    // intake: the rows of CUIRowItem and the label of CUIRowSection
    public static final int setting_item_label = R.id.setting_item_label;
    public static final int setting_item_description = R.id.setting_item_description;
    public static final int setting_item_description_second = R.id.setting_item_description_second;
    public static final int setting_item_arrow = R.id.setting_item_arrow;
    public static final int setting_item_separator = R.id.setting_item_separator;
    public static final int setting_item_right_part = R.id.setting_item_right_part;
    public static final int setting_item_left_part = R.id.setting_item_left_part;
    public static final int setting_item_down_part = R.id.setting_item_down_part;
    public static final int setting_item_main_part = R.id.setting_item_main_part;
    public static final int setting_item_text_input_layout = R.id.setting_item_text_input_layout;
    public static final int setting_item_checkbox = R.id.setting_item_checkbox;
    public static final int setting_item_switch = R.id.setting_item_switch;
    public static final int row_section_label = R.id.row_section_label;
}
