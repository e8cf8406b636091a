package com.garrinix.android.stories.ui.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.ItemTouchHelper
import com.garrinix.android.R
import com.garrinix.android.main.ui.MainActivity
import com.garrinix.android.stories.data.model.CreateOrRenameStoryData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.ScreenWalker
import unnamed.AliceSignedIn
import unnamed.DashboardJsBridge
import unnamed.DashboardJsBridgeFragment
import unnamed.SchedulerSignIn
import unnamed.StoryApiClient
import unnamed.StoryDataSource
import unnamed.StoryMapper

/**
 * A story is created from the stories tab (name, then a dashboard
 * in the picker), the writer adds two steps from the dashboard, swaps them and notes one; the
 * stand-in server's steps follow.
 */
@RunWith(RobolectricTestRunner::class)
class StoryWriterTest {
    @get:Rule
    val signedIn = AliceSignedIn()
    private val walker = ScreenWalker()

    @Test
    fun aNewStoryGetsStepsReorderedAndNoted() {
        val session = signedIn.session
        val main = walker.open(Intent(session.application, MainActivity::class.java)).get() as MainActivity
        main.showStories()
        walker.until(main) { walker.visibleTexts(main).contains("Quarterly review") }
        main.findViewById<View>(R.id.fab_create_story).performClick()
        val nameDialog = ShadowDialog.getLatestDialog() as AlertDialog
        nameDialog.findViewById<EditText>(R.id.story_name_input_edittext)!!.setText("Board meeting")
        nameDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val pickerIntent = walker.settle(main, 2_000L)!!
        val picker = walker.open(pickerIntent).get()
        walker.until(picker) { walker.visibleTexts(picker).contains("Revenue") }
        tap(picker, "Revenue")
        walker.until(picker) { picker.isFinishing }
        shadowOf(main).receiveResult(pickerIntent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        val writer = walker.open(shadowOf(main).nextStartedActivity).get() as StoryWriterActivity

        walker.until(writer) { writer.storyWriter.story != null }
        assertEquals("Board meeting", writer.storyWriter.story!!.name)
        val fragment = writer.dashboardFragment!!
        val bridge = shadowOf(fragment.getWebView()!!)
            .getJavascriptInterface(DashboardJsBridgeFragment.JS_INTERFACE_NAME) as DashboardJsBridge
        bridge.onLoadingProgress("pageLoaded:1")
        for (bookmark in listOf("bm-1", "bm-2")) {
            walker.settle(writer, 500L)
            tap(writer, writer.getString(R.string.add_slide))
            bridge.onBookmark("{\"bookmark\":{\"id\":\"$bookmark\",\"name\":\"Hidden\"}}")
            walker.until(writer) { writer.steps?.lastOrNull()?.bookmarkId == bookmark }
        }
        val added = writer.steps!!.map { it.id }
        assertEquals(2, added.size)

        // the first card is dragged past the second
        walker.settle(writer, 500L)
        val cards = writer.horizontalMenu!!.recyclerView
        val first = cards.findViewHolderForAdapterPosition(0)!!.itemView
        touch(cards, MotionEvent.ACTION_DOWN, first.left + 5f)
        (0 until cards.itemDecorationCount).map { cards.getItemDecorationAt(it) }
            .filterIsInstance<ItemTouchHelper>().single().startDrag(cards.getChildViewHolder(first))
        for (step in 1..8) touch(cards, MotionEvent.ACTION_MOVE, first.left + 5f + step * first.width / 2f)
        touch(cards, MotionEvent.ACTION_UP, first.left + 5f + 4 * first.width)
        walker.until(writer) { writer.steps?.map { it.id } == added.reversed() }

        // notes for the (now first) step from its card's menu
        walker.settle(writer, 500L)
        cards.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.chip_card_more).performClick()
        pick(writer.getString(R.string.cd_notes))
        val notesIntent = shadowOf(writer).nextStartedActivity
        val notes = walker.open(notesIntent).get()
        notes.findViewById<EditText>(R.id.notes_edit_textview).setText("Open with the totals")
        walker.settle(notes, 250L)
        assertTrue(notes.findViewById<Toolbar>(R.id.notes_toolbar).menu.performIdentifierAction(R.id.action_save, 0))
        walker.until(notes) { notes.isFinishing }
        // the writer's step takes the saved notes from the notes screen's result
        shadowOf(writer).receiveResult(notesIntent, Activity.RESULT_OK, shadowOf(notes).resultIntent)
        assertEquals("Open with the totals", writer.steps!![0].notes)

        val stories = aliceStories()
        val onServer = runBlocking { stories.getStoryList(writer.storyWriter.story!!.id) }
        assertEquals(added.reversed(), onServer.map { it.id })
        assertEquals("Open with the totals", onServer[0].notes)
    }

    /** Leaving the writer of a story without steps offers to delete it; yes deletes it and leaves. */
    @Test
    fun aStoryWithoutStepsIsDeletedOnLeavingItsWriter() {
        val session = signedIn.session
        val stories = aliceStories()
        val spaceId = runBlocking { stories.getStories().first().spaceId }
        val empty = StoryMapper.toDashboardStory(runBlocking { stories.createStory(CreateOrRenameStoryData("No steps", spaceId, false)) })
        val writer = walker.open(Intent(session.application, StoryWriterActivity::class.java).putExtra("extra_story", empty)).get() as StoryWriterActivity
        (shadowOf(writer.dashboardFragment!!.getWebView()!!).getJavascriptInterface(DashboardJsBridgeFragment.JS_INTERFACE_NAME) as DashboardJsBridge)
            .onLoadingProgress("pageLoaded:1")
        walker.settle(writer, 500L)
        writer.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        walker.until(writer) { writer.isFinishing && runBlocking { stories.getStories() }.none { it.id == empty.id } }
    }

    /** The stand-in server's stories API as alice, signed in to the Scheduler. */
    private fun aliceStories(): StoryDataSource {
        val cookies = SchedulerSignIn(signedIn.server.baseUrl()).signIn("alice", "Wonderland-1")
        return StoryApiClient.create(signedIn.server.baseUrl()) { mapOf("Cookie" to cookies) }
    }

    private fun touch(view: View, action: Int, x: Float) {
        val now = android.os.SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, view.height / 2f, 0))
        walker.settle(view.context as Activity, 50L)
    }

    /** Picks [title] in the popup menu that is showing. */
    private fun pick(title: String) {
        val global = WindowManagerGlobal.getInstance()
        fun lists(view: View): List<ListView> = when (view) {
            is ListView -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
            else -> emptyList()
        }
        val popup = global.viewRootNames.map { global.getRootView(it) }.flatMap { lists(it) }.last()
        popup.performItemClick(null, (0 until popup.adapter.count).first { (popup.adapter.getItem(it) as MenuItem).title == title }, 0)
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
}
