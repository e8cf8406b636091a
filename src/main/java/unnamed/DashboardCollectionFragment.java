package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * The dashboards of one collection in the dashboard picker: a tap picks the dashboard (it goes to
 * the picker's view model through ClickActionListener kind 0); the picker shows no details icon.
 */
public final class DashboardCollectionFragment extends DashboardGridAdapter {
    public final DashboardCollection collection;
    public final int position;
    public final DashboardsFragment dashboardsFragment;

    public DashboardCollectionFragment(FragmentActivity activity, DashboardCollection collection, int position, DashboardsFragment dashboardsFragment) {
        super(activity, collection, position);
        this.collection = collection;
        this.position = position;
        this.dashboardsFragment = dashboardsFragment;
    }

    @Override
    public View.OnClickListener newItemClickListener(Dashboard item) {
        return new ClickActionListener(0, this, item);
    }

    @Override
    public View.OnClickListener detailsClickListener(int position, Object item) {
        return null;
    }
}
