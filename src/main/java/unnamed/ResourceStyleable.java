package unnamed;

/**
 * The app's styleable resources the code reads under this name (R.styleable).
 */
public final class ResourceStyleable {
    public static final int[] CUIImageViewInCircle = R.styleable.CUIImageViewInCircle;
    public static final int[] CUIMaterialSpinner = R.styleable.CUIMaterialSpinner;
    public static final int[] CUIOffsetImageView = R.styleable.CUIOffsetImageView;
    public static final int[] CUIRowItem = R.styleable.CUIRowItem;
    public static final int[] CUIRowSection = R.styleable.CUIRowSection;
    public static final int[] CUITriangleView = R.styleable.CUITriangleView;
    public static final int CUIImageViewInCircle_border_color = R.styleable.CUIImageViewInCircle_border_color;
    public static final int CUIImageViewInCircle_border_width = R.styleable.CUIImageViewInCircle_border_width;
    public static final int CUIImageViewInCircle_fill_color = R.styleable.CUIImageViewInCircle_fill_color;
    public static final int CUIImageViewInCircle_image_drawable = R.styleable.CUIImageViewInCircle_image_drawable;
    public static final int CUIImageViewInCircle_image_height = R.styleable.CUIImageViewInCircle_image_height;
    public static final int CUIImageViewInCircle_image_width = R.styleable.CUIImageViewInCircle_image_width;
    public static final int CUIImageViewInCircle_tint_color = R.styleable.CUIImageViewInCircle_tint_color;
    public static final int CUIMaterialSpinner_emptyText = R.styleable.CUIMaterialSpinner_emptyText;
    public static final int CUIOffsetImageView_horizontalCropOffset = R.styleable.CUIOffsetImageView_horizontalCropOffset;
    public static final int CUIOffsetImageView_horizontalFitOffset = R.styleable.CUIOffsetImageView_horizontalFitOffset;
    public static final int CUIOffsetImageView_offsetScaleType = R.styleable.CUIOffsetImageView_offsetScaleType;
    public static final int CUIOffsetImageView_verticalCropOffset = R.styleable.CUIOffsetImageView_verticalCropOffset;
    public static final int CUIOffsetImageView_verticalFitOffset = R.styleable.CUIOffsetImageView_verticalFitOffset;
    public static final int CUIRowItem_row_item_arrow = R.styleable.CUIRowItem_row_item_arrow;
    public static final int CUIRowItem_row_item_button = R.styleable.CUIRowItem_row_item_button;
    public static final int CUIRowItem_row_item_checkbox = R.styleable.CUIRowItem_row_item_checkbox;
    public static final int CUIRowItem_row_item_custom_layout = R.styleable.CUIRowItem_row_item_custom_layout;
    public static final int CUIRowItem_row_item_description = R.styleable.CUIRowItem_row_item_description;
    public static final int CUIRowItem_row_item_description_hint = R.styleable.CUIRowItem_row_item_description_hint;
    public static final int CUIRowItem_row_item_edit_text = R.styleable.CUIRowItem_row_item_edit_text;
    public static final int CUIRowItem_row_item_enabled = R.styleable.CUIRowItem_row_item_enabled;
    public static final int CUIRowItem_row_item_label = R.styleable.CUIRowItem_row_item_label;
    public static final int CUIRowItem_row_item_label_caps = R.styleable.CUIRowItem_row_item_label_caps;
    public static final int CUIRowItem_row_item_label_icon = R.styleable.CUIRowItem_row_item_label_icon;
    public static final int CUIRowItem_row_item_move_separator = R.styleable.CUIRowItem_row_item_move_separator;
    public static final int CUIRowItem_row_item_secondary_description = R.styleable.CUIRowItem_row_item_secondary_description;
    public static final int CUIRowItem_row_item_secondary_description_hint = R.styleable.CUIRowItem_row_item_secondary_description_hint;
    public static final int CUIRowItem_row_item_type = R.styleable.CUIRowItem_row_item_type;
    public static final int CUIRowSection_row_section_label = R.styleable.CUIRowSection_row_section_label;
    public static final int CUITriangleView_color = R.styleable.CUITriangleView_color;
    public static final int CUITriangleView_direction = R.styleable.CUITriangleView_direction;

    private ResourceStyleable() {
    }
}
