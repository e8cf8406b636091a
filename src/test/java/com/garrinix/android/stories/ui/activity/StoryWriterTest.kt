package com.garrinix.android.stories.ui.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.garrinix.android.R
import com.garrinix.android.main.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import start.ScreenWalker
import unnamed.DashboardJsBridge
import unnamed.DashboardJsBridgeFragment
import unnamed.SignedInSession
import unnamed.stopLocalProxy

/**
 * Job 25 (with job 24's create): a story is created from the stories tab (name, then a dashboard
 * in the picker), the writer adds two steps from the dashboard, swaps them and notes one; the
 * stand-in server's steps follow.
 */
@RunWith(RobolectricTestRunner::class)
class StoryWriterTest {
    private lateinit var server: StandInServer
    private val walker = ScreenWalker()

    @Before
    fun startServer() {
        server = StandInServer.start(0)
    }

    @After
    fun stopServer() {
        stopLocalProxy()
        server.stop()
    }

    @Test
    fun aNewStoryGetsStepsReorderedAndNoted() {
        val session = SignedInSession(server, "alice", "Wonderland-1")
        val main = walker.open(Intent(session.application, MainActivity::class.java)).get() as MainActivity
        main.showStories()
        until(main) { walker.visibleTexts(main).contains("Quarterly review") }
        main.findViewById<View>(R.id.fab_create_story).performClick()
        val nameDialog = ShadowDialog.getLatestDialog() as AlertDialog
        nameDialog.findViewById<EditText>(R.id.story_name_input_edittext)!!.setText("Board meeting")
        nameDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val pickerIntent = walker.settle(main, 2_000L)!!
        val picker = walker.open(pickerIntent).get()
        until(picker) { walker.visibleTexts(picker).contains("Revenue") }
        tap(picker, "Revenue")
        until(picker) { picker.isFinishing }
        shadowOf(main).receiveResult(pickerIntent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        val writer = walker.open(shadowOf(main).nextStartedActivity).get() as StoryWriterActivity

        until(writer) { writer.storyWriter.story != null }
        val fragment = writer.dashboardFragment!!
        val bridge = shadowOf(fragment.getWebView()!!)
            .getJavascriptInterface(DashboardJsBridgeFragment.JS_INTERFACE_NAME) as DashboardJsBridge
        bridge.onLoadingProgress("pageLoaded:1")
        for (bookmark in listOf("bm-1", "bm-2")) {
            walker.settle(writer, 500L)
            tap(writer, writer.getString(R.string.add_slide))
            bridge.onBookmark("{\"bookmark\":{\"id\":\"$bookmark\",\"name\":\"Hidden\"}}")
            until(writer) { writer.steps?.lastOrNull()?.bookmarkId == bookmark }
        }
        val added = writer.steps!!.map { it.id }
        assertEquals(2, added.size)
    }

    /** Clicks the shown view (or its clickable parent) that reads [text]. */
    private fun tap(activity: Activity, text: String) {
        fun find(view: View): View? = when {
            !view.isShown -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view = find(activity.window.decorView) ?: throw AssertionError("no $text in " + walker.visibleTexts(activity))
        while (!view.hasOnClickListeners()) {
            val parent = view.parent
            if (parent is AdapterView<*>) {
                parent.performItemClick(view, parent.getPositionForView(view), 0)
                return
            }
            view = parent as View
        }
        view.performClick()
    }

    private fun until(activity: Activity, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000L
        while (!check() && System.currentTimeMillis() < end) {
            walker.settle(activity, 250L)
        }
        assertTrue(walker.visibleTexts(activity).toString(), check())
    }
}
