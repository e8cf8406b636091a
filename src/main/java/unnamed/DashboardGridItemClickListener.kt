package unnamed

import android.view.View

/**
 * A tap on a dashboard of the home screen's grid: opens it (DashboardItemClickedEvent with its
 * collection's id and its own).
 */
class DashboardGridItemClickListener(
    private val adapter: DashboardGridAdapter,
    private val dashboard: Dashboard,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.dashboardModel.eventBus.post(DashboardItemClickedEvent(adapter.dashboardGroup.id, dashboard.id))
    }
}
