package unnamed

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.garrinix.android.GarrinixApplication

/**
 * Base of the screens that list the dashboard collections of the current space: they ask the
 * collections view model to load them from the server and show what comes of it. A load shows
 * the loading state; its end refreshes the screen ([onDashboardsRefreshed]) or reports the
 * failure ([onLoadFailed]: the message, the error code, and whether there is no data at all).
 * While it lasts the screen is on the app's bus (its dashboard taps, favourites, views).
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
    private val appBus by lazy {
        AppComponent2.getEventBus((requireActivity().application as GarrinixApplication).generatedComponent() as AppComponent2)
    }

    override fun onDestroy() {
        appBus.unregister(this)
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appBus.register(this)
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
