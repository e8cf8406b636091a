package unnamed;

import com.garrinix.android.views.ExpandableLinearLayout;

/**
 * The view holder of a collection row in the dashboards grid: the row's expandable layout.
 */
public final class CollectionItemHolder {
    public ExpandableLinearLayout layout;
}
