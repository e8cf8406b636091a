/*
 * A dashboards pager adapter with two injected fragments. The grid fragment is passed into each
 * grid adapter it creates. The list fragment becomes the item binder of each list adapter. The
 * constructor passes true as the base class's third argument.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

public final class PickerAdapterFactory extends DashboardsPagerAdapter {
    public final DashboardsFragment gridFragment;
    public final DashboardsFragment listFragment;

    public PickerAdapterFactory(FragmentActivity fragmentActivity, ArrayList listOfPaths, DashboardsFragment itemFragmentFactory, DashboardsFragment itemFragmentFactory2, AppContainer audioInputShared) {
        super(fragmentActivity, listOfPaths, true, audioInputShared);
        this.gridFragment = itemFragmentFactory;
        this.listFragment = itemFragmentFactory2;
    }

    @Override
    public final PickerAdapter createGridAdapter(FragmentActivity activity, ArrayList entities) {
        return new ItemFragmentFactory(activity, entities, this.gridFragment);
    }

    @Override
    public final DashboardCollectionsListAdapter createListAdapter(FragmentActivity activity, ArrayList entities) {
        ActivityItemAdapter adapter = new ActivityItemAdapter(activity, entities);
        // The binder is set after construction, so the adapter exists briefly without it.
        adapter.itemBinder = this.listFragment;
        return adapter;
    }
}
