package unnamed

import android.view.View
import android.widget.AdapterView
import com.garrinix.android.views.GarrinixObservableListView

/**
 * A tap on the phone's dashboard list: a dashboard row opens the dashboard (DashboardItemClickedEvent
 * with its collection's id and its own); heading rows do nothing.
 */
class DashboardItemClickListener(
    private val listView: GarrinixObservableListView,
    private val pagerAdapter: DashboardsPagerAdapter,
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val adapter = listView.adapter as? DashboardCollectionsListAdapter ?: return
        val dashboard = adapter.getItem(position) as? Dashboard ?: return
        val collection = adapter.collections[adapter.sectionIndexes.get(position)]
        pagerAdapter.session.eventBus.post(DashboardItemClickedEvent(collection.id, dashboard.id))
    }
}
