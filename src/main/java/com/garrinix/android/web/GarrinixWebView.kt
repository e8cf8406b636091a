/*
 * WebView that loads dashboard detail URLs and can block drag scrolling. loadDashboardUrl takes
 * the id between "/pages/" and "?" and looks it up through getAllDashboardCollections, which must
 * be assigned before the first call. A known id is loaded at once; otherwise a
 * DashboardMissingEvent is posted and the URL is loaded anyway. The placeholder string skips
 * validation and always takes the event path. The constructors that take attrs turn scrolling on,
 * while the context-only constructor leaves it off.
 */
package com.garrinix.android.web

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import com.garrinix.android.BaseApplication
import dagger.hilt.android.EntryPointAccessors
import unnamed.AppComponentHost
import unnamed.DashboardCollection
import unnamed.DashboardMissingEvent

class GarrinixWebView : WebView {
    var scrollingEnabled = false

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        scrollingEnabled = true
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        scrollingEnabled = true
    }

    constructor(context: Context?) : super(context)

    lateinit var getAllDashboardCollections: () -> List<DashboardCollection>

    private fun isDashboardAvailable(dashboardId: String): Boolean = getAllDashboardCollections().any { dashboardEntry: DashboardCollection ->
        dashboardEntry.dashboards.any { dashboardState -> dashboardState.id == dashboardId }
    }

    fun loadDashboardUrl(urlString: String) {
        if (urlString != "DUMMY_URL_STRING") {
            // A URL must contain both markers or the call throws before any event is posted or
            // page is loaded.
            if (!urlString.contains("/pages/") || !urlString.contains("?")) {
                throw IllegalArgumentException("Invalid argument. Make sure that URL passed is a dashboard details URL")
            }

            // Regex split with trailing empty parts dropped
            val dashboardId = urlString.split("/pages/".toRegex()).dropLastWhile { it.isEmpty() }[1]
                .split("\\?".toRegex()).dropLastWhile { it.isEmpty() }[0]
            if (isDashboardAvailable(dashboardId)) {
                loadUrl(urlString)
                return
            }
        }

        // Unknown dashboards post a DashboardMissingEvent (with the URL) before loading.
        BaseApplication.instance.let {
            val eventBus = EntryPointAccessors.fromApplication(it, AppComponentHost::class.java).garrinixAppContainer.eventBus
            val urlBarEntryChangeEvent = DashboardMissingEvent(urlString)
            eventBus.post(urlBarEntryChangeEvent)
            loadUrl(urlString)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {

        // Consuming ACTION_MOVE stops the WebView from scrolling, while down and up events still
        // pass through, so taps keep working.
        if (event.action == MotionEvent.ACTION_MOVE && !scrollingEnabled) {
            return true
        }
        return super.onTouchEvent(event)
    }
}
