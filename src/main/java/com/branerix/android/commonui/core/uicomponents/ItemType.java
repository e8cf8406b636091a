package com.branerix.android.commonui.core.uicomponents;

/**
 * How a CUIRowItem's label is coloured (the row_item_type attribute's index): the theme's default,
 * the active text colour or the dangerous text colour.
 */
public enum ItemType {
    DEFAULT,
    ACTIVE,
    DANGEROUS
}
