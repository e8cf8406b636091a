package com.garrinix.android.notifications.ui.activity

import android.app.Activity
import android.widget.EditText
import com.garrinix.android.R
import com.garrinix.android.dashboard.ui.DashboardHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast
import start.ScreenWalker
import unnamed.AliceSignedIn
import unnamed.ScheduleNotificationFragment
import unnamed.openFirstDashboard
import unnamed.pageBridge

/** The open dashboard's notification screen (host's notification item) lists the notifications; a new one is saved on the stand-in server and listed. */
@RunWith(RobolectricTestRunner::class)
class DashboardNotificationTest {
    @get:Rule
    val signedIn = AliceSignedIn()

    @Test
    fun theNotificationsAreListed() {
        val walker = ScreenWalker()
        val host = signedIn.session.openFirstDashboard(walker)
        host.onOptionsItemSelected(RoboMenuItem(R.id.action_notification))
        val screen = walker.open(shadowOf(host).nextStartedActivity).get()
        walker.until(screen) { "Weekly revenue" in walker.visibleTexts(screen) }
    }

    @Test
    fun savedNotificationIsStoredForTheDashboard() {
        val walker = ScreenWalker()
        val session = signedIn.session
        val (host, controller, form) = openForm(walker)
        val screen = controller.get() as DashboardNotificationActivity
        form.enter("Daily revenue", "ann@example.com")
        // the user leaves the app and comes back to the form before saving
        controller.pause().stop().restart().resume()
        screen.onOptionsItemSelected(RoboMenuItem(R.id.add))
        // the page answers the bookmark the save asked it for
        host.pageBridge().onBookmark("""{"bookmark":{"id":"b-17"}}""")
        walker.settle(screen, 1_000L)
        val stored = session.storedNotification("Daily revenue")
        assertTrue(stored.toString(), stored.toString().contains(host.selectedDashboard!!.id))
        // the form closes: the list is back with the saved notification, and the app says it is scheduled
        walker.until(screen) { walker.visibleTexts(screen).containsAll(listOf("Weekly revenue", "Daily revenue")) }
        assertEquals(screen.getString(R.string.toast_notification_create_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anAddedRecipientShowsAndIsSaved() {
        val walker = ScreenWalker()
        val session = signedIn.session
        val (host, controller, form) = openForm(walker)
        val screen = controller.get() as DashboardNotificationActivity
        form.enter("Team revenue", "omar@example.com")
        form.addEmailTv.performClick()
        // the second recipient's row shows on the default (small) screen, and the user fills it in
        walker.until(screen) { form.emailRv.childCount == 2 }
        form.emailRv.getChildAt(1).findViewById<EditText>(R.id.email_notification_et).setText("pia@example.com")
        screen.onOptionsItemSelected(RoboMenuItem(R.id.add))
        host.pageBridge().onBookmark("""{"bookmark":{"id":"b-18"}}""")
        walker.until(screen) { session.storedNotification("Team revenue").toString().let { "omar@example.com" in it && "pia@example.com" in it } }
    }

    @Test
    fun aNameTheServerHoldsIsReportedAndACorrectedOneSaved() {
        val walker = ScreenWalker()
        val (host, controller, form) = openForm(walker)
        val screen = controller.get() as DashboardNotificationActivity
        form.enter("weekly REVENUE", "ann@example.com")
        screen.onOptionsItemSelected(RoboMenuItem(R.id.add))
        host.pageBridge().onBookmark("""{"bookmark":{"id":"b-19"}}""")
        // the server refuses the name it already holds: the user is told, and corrects it
        walker.until(screen) { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.notification_create_error) }
        form.notificationNameEt.setText("Revenue every Monday")
        screen.onOptionsItemSelected(RoboMenuItem(R.id.add))
        host.pageBridge().onBookmark("""{"bookmark":{"id":"b-20"}}""")
        walker.until(screen) { !form.isAdded && "Revenue every Monday" in walker.visibleTexts(screen) }
        assertEquals(screen.getString(R.string.toast_notification_create_success), ShadowToast.getTextOfLatestToast())
    }

    /** The dashboard's notification screen opened from its host, and its Add's new notification form. */
    private fun openForm(walker: ScreenWalker): Triple<DashboardHostActivity, ActivityController<Activity>, ScheduleNotificationFragment> {
        val host = signedIn.session.openFirstDashboard(walker)
        host.onOptionsItemSelected(RoboMenuItem(R.id.action_notification))
        val controller = walker.open(shadowOf(host).nextStartedActivity)
        val screen = controller.get() as DashboardNotificationActivity
        screen.onOptionsItemSelected(RoboMenuItem(R.id.add))
        val form = screen.currentFragment!!
        // the form's time zone list fills once the server's time zones arrive (the user waits for it too)
        walker.until(screen) { form.view != null && form.timeZoneSpinner.selectedItem != null }
        return Triple(host, controller, form)
    }
}
