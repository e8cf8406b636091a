/*
 * Gathers static size constants in one place. Five are plain float values (4, 8, 12, 16 and 28)
 * with no unit of their own. Three are int aliases of R.dimen resource ids, which must be resolved
 * through Android resources to give a size.
 */
package unnamed;

public abstract class Dimens {
    public static final float ICON_SIZE_LARGE = 28.0f;
    public static final float SPACING_TINY = 4.0f;
    public static final float SPACING_XSMALL = 8.0f;
    public static final float SPACING_SMALL = 12.0f;
    public static final float SPACING_MEDIUM = 16.0f;

    // intake: the R.dimen values CUIRowItem reads under this name
    public static final int cui_row_item_elevation = com.garrinix.android.R.dimen.cui_row_item_elevation;
    public static final int padding = com.garrinix.android.R.dimen.padding;
    public static final int middle_page_margin = com.garrinix.android.R.dimen.middle_page_margin;
}
