package unnamed

import android.os.Bundle
import androidx.fragment.app.activityViewModels

/**
 * Base of the screens that list the dashboard collections of the current space: they ask the
 * collections view model to load them from the server and show what comes of it. A load shows
 * the loading state; its end refreshes the screen ([onDashboardsRefreshed]) or reports the
 * failure ([onLoadFailed]: the message, the error code, and whether there is no data at all).
 */
abstract class BaseDashboardFragment : BaseFragment() {

    private val collectionsLoader: DashboardCollectionsViewModel by activityViewModels()

    abstract fun onLoadFailed(message: String?, code: Int, emptyDatasets: Boolean)

    abstract fun showContent()

    abstract fun showLoading()

    /** The collections changed (another space, a dashboard marked). */
    abstract fun onDashboardsChanged()

    /** A load from the server has stored new collections. */
    abstract fun onDashboardsRefreshed()

    /** Loads the collections from the server; [showProgress] shows the loading state meanwhile. */
    fun loadDashboards(showProgress: Boolean) {
        if (showProgress) {
            showLoading()
        }
        collectionsLoader.loadDashboards()
    }

    // Collected from onCreate, while started: the screens replace onViewCreated without calling it.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        collectWithLifecycle(collectionsLoader.loadResults) { result ->
            when (result) {
                is DashboardLoadResult.Loaded -> {
                    onDashboardsRefreshed()
                    showContent()
                }
                is DashboardLoadResult.Failed -> onLoadFailed(result.message, result.code, result.emptyDatasets)
                else -> {}
            }
        }
    }
}
