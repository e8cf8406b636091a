package unnamed;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

/**
 * Creates one DashboardCollectionFragment per dashboard collection, and every fragment gets the
 * same dashboardsFragment.
 */
public final class ItemFragmentFactory extends PickerAdapter {

    public final DashboardsFragment dashboardsFragment;

    public ItemFragmentFactory(FragmentActivity fragmentActivity, ArrayList arrayList, DashboardsFragment dashboardsFragment) {
        super(fragmentActivity, arrayList);
        this.dashboardsFragment = dashboardsFragment;
    }

    @Override
    public final DashboardGridAdapter createCollectionAdapter(FragmentActivity fragmentActivity, DashboardCollection dashboardCollection, int i) {
        return new DashboardCollectionFragment(fragmentActivity, dashboardCollection, i, this.dashboardsFragment);
    }

    @Override
    public final DashboardGridAdapter createCollectionAdapterUnchecked(FragmentActivity fragmentActivity, Object obj, int i) {
        return createCollectionAdapter(fragmentActivity, (DashboardCollection) obj, i);
    }
}
