package unnamed;

import com.garrinix.android.R;

/**
 * The app's R.drawable values the code reads under this name.
 */
public final class Drawables {
    private Drawables() {
    }

    public static final int ic_card_add_item = R.drawable.ic_card_add_item;
}
