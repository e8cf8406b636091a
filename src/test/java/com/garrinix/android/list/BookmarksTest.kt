package com.garrinix.android.list

import com.garrinix.android.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import start.ScreenWalker
import unnamed.SignedInSession
import unnamed.openFirstDashboard
import unnamed.pageBridge

/** Job 21: the host's bookmarks entry lists the dashboard's bookmarks the server holds. */
@RunWith(RobolectricTestRunner::class)
class BookmarksTest {

    @Test
    fun theSeededBookmarkIsListed() {
        val server = StandInServer.start(0)
        try {
            val walker = ScreenWalker()
            val host = SignedInSession(server, "alice", "Wonderland-1").openFirstDashboard(walker)
            // bookmarks load on the page's loadingStart (DashboardHostActivity.onDashboardLoadingStart)
            host.pageBridge().onLoadingProgress("loadingStart:" + host.collectionUuid + ":" + host.selectedDashboard!!.id)
            host.pageBridge().onLoadingProgress("pageLoaded:" + host.selectedDashboard!!.id)
            val end = System.currentTimeMillis() + 8_000L
            while (host.bookmarkItems.isEmpty() && System.currentTimeMillis() < end) walker.settle(host, 250L)
            shadowOf(host).clickMenuItem(R.id.action_bookmarks)
            val list = walker.open(shadowOf(host).nextStartedActivity).get()
            walker.settle(list, 500L)
            assertTrue(walker.visibleTexts(list).toString(), "West region" in walker.visibleTexts(list))
        } finally {
            server.stop()
        }
    }
}
