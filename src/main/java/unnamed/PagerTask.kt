package unnamed

import com.garrinix.android.main.ui.MainActivity

/**
 * Posted by the dashboard tabs' pull-to-refresh (kind 3): the collections are loaded again from
 * the server, and the refresh spinner stops.
 */
class PagerTask(
    private val adapter: DashboardsPagerAdapter,
    private val autoLoadIfCached: Boolean,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Runnable {
    override fun run() {
        (adapter.activity as? MainActivity)?.refreshDashboardCollections(autoLoadIfCached)
        adapter.refreshLayout?.isRefreshing = false
    }
}
