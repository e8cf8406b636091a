package com.garrinix.android.dashboard.ui

import com.garrinix.android.main.ui.openHome
import com.garrinix.android.main.ui.tapRow
import com.garrinix.android.main.ui.viewDashboard
import java.net.URL
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.ScreenWalker
import unnamed.AliceSignedIn
import unnamed.SessionExpiredException
import unnamed.openFirstDashboard
import unnamed.pageBridge

/**
 * A dashboard tapped on the home screen opens in the dashboard host, whose web view loads
 * the page through the local proxy; the proxy serves the page and forwards the page's REST calls
 * to the server; the page's "pageLoaded" ends the loading. A session the server ended is renewed
 * and the page reloaded.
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

    @Test
    fun aSessionTheServerEndedIsRenewedAndThePageReloaded() {
        val walker = ScreenWalker()
        val host = signedIn.session.openFirstDashboard(walker)
        walker.settle(host, 500L)
        // the server ends alice's session: the proxy meets its sign-in page and posts error 3008 on
        // the app's bus from its own request thread
        signedIn.server.endSessions("alice")
        Thread { signedIn.session.container.eventBus.post(SessionExpiredException("session expired", 3008, true)) }.apply { start(); join() }
        walker.until(host) { shadowOf(host.dashboardFragment!!.getWebView()).lastEvaluatedJavascript == "window.birstmobile.reloadPage();" }
        assertTrue(!host.isFinishing)
    }

    @Test
    fun aDashboardPickedInTheSpinnerOpensThoughItsCachedCopyExpired() {
        val walker = ScreenWalker()
        val main = signedIn.session.openHome(walker, "Revenue")
        // Revenue's page fetches through the proxy and loads: its copy goes into the disk cache
        val first = main.viewDashboard(walker, "Revenue", fetch = true)
        val revenue = first.selectedDashboard!!.id
        first.finish()
        main.tapRow("Pipeline")
        val host = walker.open(shadowOf(main).nextStartedActivity).get() as DashboardHostActivity
        host.dashboardsSpinner!!.setSelection(host.requireAllDashboards().indexOfFirst { it.id == revenue })
        walker.until(host) { shadowOf(host.dashboardFragment!!.getWebView()).lastLoadedUrl.contains(revenue) }
    }
}
