package unnamed;

import com.garrinix.android.R;

/**
 * The app's R.drawable values the code reads under this name.
 */
public final class Drawables {
    private Drawables() {
    }

    public static final int ic_card_add_item = R.drawable.ic_card_add_item;

    // getstarted: the dialog toolbar's navigation icons (CuiDialogFragment)
    public static final int cui_close_white_24dp = R.drawable.cui_close_white_24dp;

    public static final int ic_baseline_arrow_back_24 = R.drawable.ic_baseline_arrow_back_24;
}
