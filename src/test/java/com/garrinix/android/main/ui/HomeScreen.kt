package com.garrinix.android.main.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import com.garrinix.android.dashboard.ui.DashboardHostActivity
import java.net.URL
import org.greenrobot.eventbus.Subscribe
import org.robolectric.Shadows.shadowOf
import start.ScreenWalker
import unnamed.DashboardViewedEvent
import unnamed.SignedInSession
import unnamed.pageBridge

/** The signed-in user's home screen, once it shows [text] (its collections loaded from the server). */
fun SignedInSession.openHome(walker: ScreenWalker, text: String): MainActivity {
    val main = walker.open(Intent(application, MainActivity::class.java)).get() as MainActivity
    val end = System.currentTimeMillis() + 8_000L
    while (text !in walker.visibleTexts(main) && System.currentTimeMillis() < end) walker.settle(main, 250L)
    return main
}

/** The first shown view of the screen whose text is [text]. */
fun Activity.shownView(text: String): View =
    ArrayList<View>().also { window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first { it.isShown }

/** Taps the list row that shows [text] (as a finger on it: the list's item click). */
fun Activity.tapRow(text: String) {
    val row = shownView(text)
    var list = row.parent
    while (list !is android.widget.AdapterView<*>) list = list.parent
    list.performItemClick(row, list.getPositionForView(row), 0L)
}

/**
 * Opens the dashboard [name] from home in the dashboard host and lets its page load until the host has stored the view
 * (its [DashboardViewedEvent]); with [fetch] the page first makes its REST call through the local proxy (what the host
 * saves in its disk cache).
 */
fun MainActivity.viewDashboard(walker: ScreenWalker, name: String, fetch: Boolean = false): DashboardHostActivity {
    tapRow(name)
    val host = walker.open(shadowOf(this).nextStartedActivity).get() as DashboardHostActivity
    if (fetch) URL("http://127.0.0.1:10101/SMIWeb/rest/v1/dashboards?detailed=true&includePages=true").readText()
    val stored = object {
        var viewed = false
        @Subscribe fun onViewed(event: DashboardViewedEvent) { viewed = true }
    }
    host.garrinixBus.register(stored)
    host.pageBridge().onLoadingProgress("pageLoaded:" + host.selectedDashboard!!.id)
    walker.until(host) { stored.viewed }
    host.garrinixBus.unregister(stored)
    walker.settle(host, 500L)
    return host
}
