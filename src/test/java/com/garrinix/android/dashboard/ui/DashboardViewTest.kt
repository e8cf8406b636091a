package com.garrinix.android.dashboard.ui

import com.garrinix.android.main.ui.openHome
import com.garrinix.android.main.ui.tapRow
import java.net.URL
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.ScreenWalker
import unnamed.AliceSignedIn
import unnamed.pageBridge

/**
 * Job 18: a dashboard tapped on the home screen opens in the dashboard host, whose web view loads
 * the page through the local proxy; the proxy serves the page and forwards the page's REST calls
 * to the server; the page's "pageLoaded" ends the loading.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardViewTest {
    @get:Rule
    val signedIn = AliceSignedIn()

    @Test
    fun theTappedDashboardLoadsThroughTheProxy() {
        val session = signedIn.session
        val walker = ScreenWalker()
        val main = session.openHome(walker, "Revenue")
        main.tapRow("Revenue")
        val host = walker.open(shadowOf(main).nextStartedActivity).get() as DashboardHostActivity

        val url = shadowOf(host.dashboardFragment!!.getWebView()).lastLoadedUrl
        assertTrue(url, url.startsWith("http://127.0.0.1:10101/apps/index.html#/dashboards/"))
        assertTrue(URL(url).readText().contains("garrinixmobile"))
        val rest = URL("http://127.0.0.1:10101/SMIWeb/rest/v1/dashboards?detailed=true&includePages=true").readText()
        assertTrue(rest, rest.contains("Pipeline"))

        assertTrue(host.dashboardViewModel.loading.value)
        host.pageBridge().onLoadingProgress("pageLoaded:" + host.selectedDashboard!!.id)
        walker.settle(host, 500L)
        assertTrue(host.optionsMenuReady && !host.dashboardViewModel.loading.value)
    }
}

