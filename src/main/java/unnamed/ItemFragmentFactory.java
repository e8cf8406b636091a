/*
 * Gives PickerAdapter one adapter per item. Each item is cast to DashboardCollection and wrapped
 * in a DashboardCollectionFragment that also gets the DashboardsFragment supplied at construction.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

public final class ItemFragmentFactory extends PickerAdapter {

    /**
     * Every adapter this factory creates is given this same DashboardsFragment instance.
     */
    public final DashboardsFragment dashboardsFragment;

    public ItemFragmentFactory(FragmentActivity fragmentActivity, ArrayList items, DashboardsFragment dashboardsFragment) {
        super(fragmentActivity, items);
        this.dashboardsFragment = dashboardsFragment;
    }

    @Override
    public final DashboardGridAdapter createCollectionAdapter(FragmentActivity fragmentActivity, DashboardCollection dashboardCollection, int position) {
        return new DashboardCollectionFragment(fragmentActivity, dashboardCollection, position, this.dashboardsFragment);
    }

    @Override
    public final DashboardGridAdapter createCollectionAdapterUnchecked(FragmentActivity fragmentActivity, Object item, int position) {
        return createCollectionAdapter(fragmentActivity, (DashboardCollection) item, position);
    }
}
