package unnamed;

/**
 * What a CUIRowItem shows at its end besides the arrow (the row_item_checkbox attribute's index):
 * nothing, a check box or a switch.
 */
public enum CheckboxType {
    NONE,
    CHECKBOX,
    SWITCH
}
