package com.garrinix.android.notifications.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.garrinix.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem
import start.ScreenWalker
import unnamed.AliceSignedIn

/**
 * The notification manager (drawer's notifications entry) of a signed-in user lists the
 * stand-in server's scheduled notifications; a tapped one opens in its schedule form and is saved
 * renamed. The Compose screens declared in the manifest open with their content.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationManagerTest {
    @get:Rule
    val signedIn = AliceSignedIn()

    @Test
    fun theSeededNotificationIsListed() {
        val session = signedIn.session
        val walker = ScreenWalker()
        val manager = walker.open(Intent(session.application, NotificationManagerActivity::class.java)).get()
        var texts = walker.visibleTexts(manager)
        val end = System.currentTimeMillis() + 10_000L
        while ("Weekly revenue" !in texts && System.currentTimeMillis() < end) {
            walker.settle(manager, 250L)
            texts = walker.visibleTexts(manager)
        }
        assertTrue(texts.toString(), "Weekly revenue" in texts)

        // its schedule form shows the weekly schedule it was saved with (Mondays)
        manager.findViewById<RecyclerView>(R.id.notification_rv).getChildAt(0)
            .findViewById<View>(R.id.layout_simple_notification).performClick()
        walker.until(manager) { manager.findViewById<CheckBox>(R.id.monday_cb)?.isChecked == true }
        assertEquals("Weekly revenue", manager.findViewById<EditText>(R.id.notification_name_et).text.toString())
        // with the collection of its dashboard (Sales Overview / Revenue)
        assertEquals("Sales Overview", manager.findViewById<TextView>(R.id.collection_name_value_txt).text.toString())

        // renamed and saved, it is stored under its new name (once the form has the server's time zones)
        walker.until(manager) { manager.findViewById<Spinner>(R.id.spinner_time_zone).selectedItem != null }
        manager.findViewById<EditText>(R.id.notification_name_et).setText("Monday revenue")
        manager.onOptionsItemSelected(RoboMenuItem(R.id.save_notification))
        walker.until(manager) { session.storedNotification("Monday revenue") != null }
        assertTrue(session.storedNotification("Monday revenue")!!.item.path.contains("/Sales Overview/"))
    }

    /**
     * The Compose screens (no code of the app starts them), started by their intents, open with their content:
     * the manager's list and a new dashlet notification's fields.
     */
    @Test
    fun composeScreensOpenWithTheirContent() {
        val session = signedIn.session
        val walker = ScreenWalker()
        val manager = walker.open(Intent(session.application, NotificationManagerActivity2::class.java)).get()
        walker.until(manager) { "Weekly revenue" in composeTexts(manager) }
        val settings = walker.open(Intent(session.application, ScheduleDashletNotificationActivity2::class.java)).get()
        assertTrue(settings.getString(R.string.notification_subject) in composeTexts(settings))
    }

    /** The texts of a Compose screen once a frame has laid it out (a lazy list composes its rows then). */
    private fun composeTexts(screen: Activity): List<String> {
        fun root(view: View): RootForTest? = view as? RootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        val compose = root(screen.window.decorView)!!
        compose.measureAndLayoutForTest()
        return compose.semanticsOwner.getAllSemanticsNodes(true).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }
}
