package unnamed

import android.app.Activity
import android.webkit.WebView
import android.webkit.WebViewClient
import com.garrinix.android.web.GarrinixWebView

/**
 * The web view client of the app's pages. The pages come from the local proxy on 127.0.0.1, so
 * the web view loads every link itself.
 */
open class GarrinixWebViewClient(
    @JvmField val webView: GarrinixWebView,
    @JvmField val flag: Boolean,
) : WebViewClient() {

    @JvmField
    var fragment: BaseWebViewFragment? = null

    @JvmField
    var activity: Activity? = null

    constructor(fragment: BaseWebViewFragment, webView: GarrinixWebView, activity: Activity?) : this(webView, false) {
        this.fragment = fragment
        this.activity = activity
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = false

    companion object {
        @JvmStatic
        fun loadUrl(view: WebView, url: String) {
            view.loadUrl(url)
        }
    }
}
