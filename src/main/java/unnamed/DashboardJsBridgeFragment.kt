package unnamed

import android.os.Bundle
import android.view.View
import com.garrinix.android.dashboard.ui.DashboardHostActivity
import org.greenrobot.eventbus.EventBus

/**
 * The dashboard host's page (its dashboardFragment): the dashboard web view with the page's bridge
 * (DashboardJsBridge, as window.garrinixmobile) whose events go out on the app's bus.
 */
open class DashboardJsBridgeFragment : DashboardWebViewFragment(), DashboardHost {

    var listener: DashboardFragmentListener? = null
    var isSnapshotInProgress = false
    lateinit var snapshotManager: SnapshotManager

    /** The snapshots of the pages (the share, annotate and story step pictures) come from the app's manager. */
    override fun injectIfNeeded() {
        super.injectIfNeeded()
        if (!this::snapshotManager.isInitialized) {
            snapshotManager = AppComponent2.getSnapshotManager((generatedComponent() as FragmentComponentImpl).singletonComponent)
        }
    }

    private val dashboardController = DashboardController()

    fun getDashboardController(): DashboardController = dashboardController

    override val events: EventBus
        get() = garrinixBus

    /** Told when the page has loaded: the timeout stops and the host's menu becomes usable. */
    override val loadMonitor = object : DashboardHost.LoadObserver {
        override fun onLoaded() {
            DashboardLoadTimer.handler?.removeCallbacksAndMessages(null)
            listener?.onDashboardReady()
        }

        override fun onError() {
            DashboardLoadTimer.handler?.removeCallbacksAndMessages(null)
        }
    }

    /** Ends the loading indicator, whether the page loaded or failed. */
    override val loadIndicator = object : DashboardHost.LoadObserver {
        override fun onLoaded() = dashboardViewModel.hideLoading()

        override fun onError() = dashboardViewModel.hideLoading()
    }

    /** Whether the dashlet selection is showing over the page; back closes it first. */
    class DrawerState(@JvmField val isOpen: Boolean)

    fun getDrawerState(): DrawerState = DrawerState(selectionManager.isSelectionVisible)

    fun closeDrawer() = hideSelectionViewIfShown()

    fun runJavascript(script: String) = evaluateScript(script)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hostActivity = activity as? DashboardHostActivity
        val webView = getWebView() ?: return
        webView.getAllDashboardCollections = { dashboardViewModel.collections }
        webView.addJavascriptInterface(DashboardJsBridge(this, false), JS_INTERFACE_NAME)
    }

    override fun onLoadingStarted() {
        DashboardCacheState.loadingInProgress = true
        DashboardLoadTimer.start(events)
        listener?.onDashboardLoadingStarted()
    }

    companion object {
        const val JS_INTERFACE_NAME = "garrinixmobile"

        @JvmStatic
        fun dismissPopups() {
            DashboardWebViewFragment.closeTooltipFrame()
        }
    }
}
