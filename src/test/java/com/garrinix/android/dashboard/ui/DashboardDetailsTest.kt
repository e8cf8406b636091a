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

/**
 * Job 19: a dashboard row's info icon on the home screen opens the dashboard details dialog with
 * the dashboard's name; its home button makes it the space's home dashboard.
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
    }
}
