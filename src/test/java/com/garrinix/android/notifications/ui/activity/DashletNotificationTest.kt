package com.garrinix.android.notifications.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.garrinix.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast
import start.ScreenWalker
import unnamed.AliceSignedIn
import unnamed.DashletActionsBottomSheet
import unnamed.ScheduleNotificationFragment
import unnamed.openFirstDashboard
import unnamed.pageBridge

/** A dashlet's notification, scheduled from its actions sheet, is saved on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DashletNotificationTest {
    @get:Rule
    val signedIn = AliceSignedIn()

    @Test
    fun dashletNotificationIsStored() {
        val walker = ScreenWalker()
        val session = signedIn.session
        val form = openDashletForm(walker)
        val screen = form.requireActivity()
        form.enter("Revenue by region", "ann@example.com")
        screen.onOptionsItemSelected(RoboMenuItem(R.id.add))
        walker.settle(screen, 1_000L)
        val stored = session.storedNotification("Revenue by region")
        assertTrue(stored.toString(), stored.toString().contains("RevenueByRegion"))
        // a dashlet's notification is no dashboard's (COLLATED): the manager opens it in the dashlet form
        assertFalse(stored!!.item.exportType, stored.item.exportType.equals("COLLATED", ignoreCase = true))
    }

    @Test
    fun aRowCountTooLongForAnIntIsReportedOutOfRange() {
        val walker = ScreenWalker()
        val form = openDashletForm(walker)
        val screen = form.requireActivity()
        form.enter("Revenue rows", "ann@example.com")
        // a bulk Excel export with a row count of eleven digits
        form.formatSpinner.setSelection(2)
        form.numberOfRecordsEt.setText("12345678901")
        screen.onOptionsItemSelected(RoboMenuItem(R.id.add))
        assertEquals(screen.getString(R.string.error_records_out_of_bounds), ShadowToast.getTextOfLatestToast())
    }

    /** The notification form, opened from the first dashboard's dashlet menu ("Create notification"), once it is ready. */
    private fun openDashletForm(walker: ScreenWalker): ScheduleNotificationFragment {
        val host = signedIn.session.openFirstDashboard(walker)
        host.pageBridge().onDashletMenu(
            """{"position":{},"chart":{},"menu":[{"name":"CREATE_NOTIFICATION","label":"Create notification","data":{
            "report":"/shared/Sales/RevenueByRegion.viz.dashlet","prompts":{"applyAllPrompts":true,"prompt":[]},
            "renderParams":{"renderUrl":"http://127.0.0.1:10101/apps/#/visualizer/exportView?dashletName=Revenue"}}}]}"""
        )
        walker.settle(host, 500L)
        val sheet = host.supportFragmentManager.findFragmentByTag("DashletActionsBottomSheet") as DashletActionsBottomSheet
        sheet.requireView().findViewById<RecyclerView>(R.id.menu_item_rv).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val screen = walker.open(walker.settle(host, 1_000L)!!).get() as ScheduleNotificationActivity
        val form = screen.supportFragmentManager.findFragmentById(R.id.fragment_container) as ScheduleNotificationFragment
        // the form's time zone list fills once the server's time zones arrive (the user waits for it too)
        walker.until(screen) { form.view != null && form.timeZoneSpinner.selectedItem != null }
        return form
    }
}
