package unnamed

import org.greenrobot.eventbus.Subscribe

/**
 * The dashboard host's listener on the bus for the errors the dashboard page reports through its
 * bridge (ApiError, with the page's code): the host handles them as web errors.
 */
class NetworkStateListener(private val host: WebErrorListener) {
    @Subscribe
    fun onPageError(error: ApiError) {
        host.onWebError(error.message, error.code.toIntOrNull() ?: 0, false)
    }
}
