package com.garrinix.android.main.ui

import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.ScreenWalker
import unnamed.AliceSignedIn
import unnamed.Dashboard
import unnamed.DashboardCollectionsFragment
import unnamed.DashboardCollectionsListAdapter
import unnamed.DashboardsPagerAdapter
import unnamed.StoryboardFragment

/**
 * After alice's sign-in the home screen shows the dashboard collections of her space, the
 * search keeps the matching dashboards (on the favourites tab, the matching favourites), the
 * drawer's stories entry shows the stories (and its dashboards entry the collections again; its
 * divider does nothing), the home dashboard's spinner shows a picked favourite, and the recently
 * and most viewed tabs list the dashboards loaded in the dashboard host.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule
    val signedIn = AliceSignedIn()

    @Test
    fun homeShowsTheCollectionsSearchesAndOpensTheStories() {
        val session = signedIn.session
        val walker = ScreenWalker()
        val main = walker.open(Intent(session.application, MainActivity::class.java)).get() as MainActivity
        var texts = walker.visibleTexts(main)
        val end = System.currentTimeMillis() + 8_000L
        while ("Sales Overview" !in texts && System.currentTimeMillis() < end) {
            walker.settle(main, 250L)
            texts = walker.visibleTexts(main)
        }
        assertTrue(texts.toString(), "Sales Overview" in texts)
        main.mainSearchView.setQuery("notes", false)
        walker.settle(main, 500L)
        texts = walker.visibleTexts(main)
        assertTrue(texts.toString(), "Notes" in texts && "Sales Overview" !in texts)

        main.drawerList.performItemClick(null, 2, 0L)
        walker.settle(main, 1_000L)
        assertTrue(main.currentFragment is StoryboardFragment)
        // and from the stories, the drawer's dashboards entry shows the collections again
        main.drawerList.performItemClick(null, 1, 0L)
        walker.settle(main, 1_000L)
        assertTrue(main.currentFragment is DashboardCollectionsFragment)
        // a tap on the drawer's divider changes nothing
        main.drawerList.performItemClick(null, 3, 0L)
        walker.settle(main, 500L)
        assertTrue(main.currentFragment is DashboardCollectionsFragment)
    }

    @Test
    fun theFavouritesSearchKeepsTheMatchingFavourites() {
        val walker = ScreenWalker()
        val main = signedIn.session.openHome(walker, "Pipeline")
        val collections = main.currentFragment as DashboardCollectionsFragment
        val spaceId = main.requireCurrentSpace().spaceId!!
        for (dashboard in (collections.viewPager.adapter as DashboardsPagerAdapter).sections.flatMap { it.dashboards }) {
            if (dashboard.name == "Revenue" || dashboard.name == "Pipeline") main.userPrefsBlocking.setDashboardFavorite(spaceId, dashboard.id, true)
        }
        // as for a user with online access only (bob): no synced dashboards
        main.userPrefsBlocking.setOfflineAccess(false)
        collections.reloadDashboards()
        walker.settle(main, 500L)
        collections.viewPager.currentItem = 1
        main.mainSearchView.setQuery("pipe", false)
        walker.settle(main, 500L)
        val favourites = (collections.viewPager.adapter as DashboardsPagerAdapter).listViews.get(1).adapter as DashboardCollectionsListAdapter
        assertEquals(listOf("Pipeline"), favourites.items.filterIsInstance<Dashboard>().map { it.name })
    }

    @Test
    fun theHomeSpinnerShowsAPickedFavourite() {
        val walker = ScreenWalker()
        val first = signedIn.session.openHome(walker, "Pipeline")
        val spaceId = first.requireCurrentSpace().spaceId!!
        val sections = ((first.currentFragment as DashboardCollectionsFragment).viewPager.adapter as DashboardsPagerAdapter).sections
        val ids = sections.flatMap { it.dashboards }.associate { it.name to it.id }
        first.userPrefsBlocking.setHomeDashboard(spaceId, ids["Revenue"])
        first.userPrefsBlocking.setDashboardFavorite(spaceId, ids["Pipeline"]!!, true)
        // the home screen opened again starts on the home dashboard; the spinner picks the favourite
        val main = walker.open(Intent(signedIn.session.application, MainActivity::class.java)).get() as MainActivity
        walker.until(main) { main.selectedDashboard?.name == "Revenue" && main.homeSpinner.adapter?.count == 2 }
        main.homeSpinner.setSelection(1)
        walker.until(main) { main.selectedDashboard?.name == "Pipeline" }
    }

    @Test
    fun theViewedTabsListTheLoadedDashboards() {
        val walker = ScreenWalker()
        val main = signedIn.session.openHome(walker, "Pipeline")
        for (name in listOf("Pipeline", "Pipeline", "Revenue")) main.viewDashboard(walker, name).finish()
        (main.currentFragment as DashboardCollectionsFragment).reloadDashboards()
        assertViewedTab(walker, main, 2, listOf("Revenue", "Pipeline"))
        assertViewedTab(walker, main, 3, listOf("Pipeline", "Revenue"))
    }

    @Test
    fun theViewedTabsPutTheLatestAndMostViewedCollectionFirst() {
        val walker = ScreenWalker()
        val main = signedIn.session.openHome(walker, "Notes")
        for (name in listOf("Revenue", "Notes", "Notes")) main.viewDashboard(walker, name).finish()
        (main.currentFragment as DashboardCollectionsFragment).reloadDashboards()
        for (position in listOf(2, 3)) assertViewedTab(walker, main, position, listOf("Notes", "Revenue"))
    }

    @Test
    fun aFailedRefreshStillShowsTheCachedDashboards() {
        val walker = ScreenWalker()
        val main = signedIn.session.openHome(walker, "Revenue")
        // the dashboard host keeps the loaded dashboard in the disk cache
        main.viewDashboard(walker, "Revenue", fetch = true).finish()
        signedIn.server.stop()
        val collections = main.currentFragment as DashboardCollectionsFragment
        collections.loadDashboards(true)
        walker.until(main) { collections.loadingSpinner.visibility == View.GONE }
        assertEquals(View.VISIBLE, collections.viewPager.visibility)
    }

    /** The home tab at [position] lists [expected] once its reload, which ends in the background, is shown. */
    private fun assertViewedTab(walker: ScreenWalker, main: MainActivity, position: Int, expected: List<String>) {
        val collections = main.currentFragment as DashboardCollectionsFragment
        collections.viewPager.currentItem = position
        val names = {
            val list = (collections.viewPager.adapter as DashboardsPagerAdapter).listViews.get(position)
            (list.adapter as DashboardCollectionsListAdapter).items.filterIsInstance<Dashboard>().map { it.name }
        }
        walker.until(main) { names() == expected }
        assertEquals(expected, names())
    }
}
