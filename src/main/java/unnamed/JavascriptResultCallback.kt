package unnamed

import android.webkit.ValueCallback
import android.webkit.WebView

/**
 * Receives what a script run in the dashboard page returned, and logs it.
 */
class JavascriptResultCallback(private val webView: WebView) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        AppLog.debug("FILTER_DEBUG", "script result: $value")
    }
}
