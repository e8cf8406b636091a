package unnamed

import org.greenrobot.eventbus.EventBus

/**
 * What the dashboard page's bridge (DashboardJsBridge) reports to: the bus its events go out on,
 * and the two observers told when the page has loaded or failed.
 */
interface DashboardHost {
    val events: EventBus
    val loadMonitor: LoadObserver
    val loadIndicator: LoadObserver

    interface LoadObserver {
        fun onLoaded()

        fun onError()
    }
}
