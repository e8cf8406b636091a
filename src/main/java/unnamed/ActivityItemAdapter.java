/*
 * A DashboardCollectionsListAdapter built on an activity and list, adding only a public itemBinder
 * field.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;

public final class ActivityItemAdapter extends DashboardCollectionsListAdapter {

    public ActivityItemAdapter(Activity activity, ArrayList objects) {
        super(activity, objects);
    }

    public DashboardsFragment itemBinder;
}
