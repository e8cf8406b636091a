package unnamed

import android.view.View
import android.widget.AdapterView
import com.garrinix.android.views.GarrinixObservableListView

/**
 * A tap on the phone's dashboard list: a dashboard row opens the dashboard (DashboardItemClickedEvent
 * with its collection's id and its own), or in the dashboard picker picks it; heading rows do nothing.
 */
class DashboardItemClickListener(
    private val listView: GarrinixObservableListView,
    private val pagerAdapter: DashboardsPagerAdapter,
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val adapter = listView.adapter as? DashboardCollectionsListAdapter ?: return
        val dashboard = adapter.getItem(position) as? Dashboard ?: return
        val collection = adapter.collections[adapter.sectionIndexes.get(position)]
        // The picker's list (ActivityItemAdapter) hands the pick to its fragment's view model, as
        // the picker's grid does (ClickActionListener kind 0).
        val picker = (adapter as? ActivityItemAdapter)?.itemBinder
        if (picker != null) {
            @Suppress("UNCHECKED_CAST")
            val state = picker.viewModel.value.state as kotlinx.coroutines.channels.Channel<Any?>
            sendEvent(state, DashboardItemSelected(collection, dashboard, adapter.sectionIndexes.get(position)))
            return
        }
        pagerAdapter.session.eventBus.post(DashboardItemClickedEvent(collection.id, dashboard.id))
    }
}
