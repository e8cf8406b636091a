package com.garrinix.android.dashboard.ui

import com.garrinix.android.R
import com.garrinix.android.main.ui.openHome
import com.garrinix.android.main.ui.shownView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.ScreenWalker
import unnamed.AliceSignedIn
import unnamed.Dashboard
import unnamed.DashboardCollectionsFragment
import unnamed.DashboardCollectionsListAdapter
import unnamed.DashboardsPagerAdapter

/**
 * A dashboard row's info icon on the home screen opens the dashboard details dialog with
 * the dashboard's name; its home button makes it the space's home dashboard (a second tap takes
 * that back), and its favourite button puts it among the home screen's favourites.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardDetailsTest {
    @get:Rule
    val signedIn = AliceSignedIn()

    @Test
    fun theDetailsDialogMarksTheDashboardAsHome() {
        val walker = ScreenWalker()
        val main = signedIn.session.openHome(walker, "Pipeline")
        (main.shownView("Pipeline").parent as android.view.View).findViewById<android.view.View>(R.id.item_info_icon).performClick()
        val intent = shadowOf(main).nextStartedActivity
        val dialog = walker.open(intent).get() as DashboardDetailsDialogActivity
        walker.settle(dialog, 500L)
        assertTrue(walker.visibleTexts(dialog).toString(), "Pipeline" in walker.visibleTexts(dialog))

        dialog.findViewById<android.view.View>(R.id.home_button_text).performClick()
        walker.settle(dialog, 500L)
        val spaceId = main.requireCurrentSpace().spaceId!!
        assertEquals(intent.getStringExtra("dashboard_uuid")!!, main.userPrefsBlocking.getHomeDashboard(spaceId))

        // a second tap takes the mark back
        dialog.findViewById<android.view.View>(R.id.home_button_text).performClick()
        walker.settle(dialog, 500L)
        assertEquals(null, main.userPrefsBlocking.getHomeDashboard(spaceId))
    }

    @Test
    fun aDashboardMarkedAsFavouriteIsAmongTheHomeFavourites() {
        val walker = ScreenWalker()
        val main = signedIn.session.openHome(walker, "Pipeline")
        (main.shownView("Pipeline").parent as android.view.View).findViewById<android.view.View>(R.id.item_info_icon).performClick()
        val dialog = walker.open(shadowOf(main).nextStartedActivity).get() as DashboardDetailsDialogActivity
        walker.settle(dialog, 500L)

        dialog.findViewById<android.view.View>(R.id.favorite_button_text).performClick()
        walker.settle(main, 500L)
        val pager = (main.currentFragment as DashboardCollectionsFragment).viewPager.adapter as DashboardsPagerAdapter
        val favourites = pager.listViews.get(1).adapter as DashboardCollectionsListAdapter?
        assertEquals(listOf("Pipeline"), favourites?.items?.filterIsInstance<Dashboard>()?.map { it.name })
    }
}
