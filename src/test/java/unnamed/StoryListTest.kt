package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.garrinix.android.R
import com.garrinix.android.main.ui.MainActivity
import com.garrinix.android.stories.ui.activity.StoryWriterActivity
import com.google.gson.Gson
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import start.ScreenWalker

/**
 * The stories tab of a signed-in user: a story is copied, the copy renamed and deleted
 * through each row's menu; the list the stand-in server answers follows each step. The user's own
 * shared story keeps its owner's items in its menu.
 */
@RunWith(RobolectricTestRunner::class)
class StoryListTest {
    @get:Rule
    val signedIn = AliceSignedIn()
    private val walker = ScreenWalker()
    private lateinit var main: MainActivity

    @Test
    fun aStoryIsCopiedRenamedAndDeleted() {
        val session = signedIn.session
        main = walker.open(Intent(session.application, MainActivity::class.java)).get() as MainActivity
        main.showStories()
        waitFor { "Quarterly review" in it }

        // the seeded story is shared by its owner, the signed-in user: her menu keeps rename and delete
        menuOf("Quarterly review", "Copy", enabled = listOf("Rename", "Delete"))
        waitFor { "Clone of Quarterly review" in it }

        menuOf("Clone of Quarterly review", "Rename")
        val rename = ShadowDialog.getLatestDialog() as AlertDialog
        rename.findViewById<EditText>(R.id.story_name_input_edittext)!!.setText("Board meeting")
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { "Board meeting" in it && "Clone of Quarterly review" !in it }

        // the copy's edit item opens the story writer on it
        menuOf("Board meeting", "Edit")
        val writer = org.robolectric.Shadows.shadowOf(main).nextStartedActivity
        assertTrue(writer.toString(), writer.component!!.className == StoryWriterActivity::class.java.name)
        assertTrue(writer.getParcelableExtra<DashboardStory>("extra_story")!!.name == "Board meeting")

        menuOf("Board meeting", "Delete")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { "Board meeting" !in it && "Quarterly review" in it }
    }

    @Test
    fun aStorySyncedThreeDaysAgoSaysSo() {
        main = walker.open(Intent(signedIn.session.application, MainActivity::class.java)).get() as MainActivity
        main.showStories()
        waitFor { "Quarterly review" in it }
        val adapter = main.findViewById<RecyclerView>(R.id.storyboard_recycler_view).adapter as StoriesChildAdapter
        val story = adapter.items.map { it as DashboardStory }.first { it.name == "Quarterly review" }
        // the story's dashboards were all cached three days ago
        val entry = StoryCacheEntry().apply { dashboards["page"] = true; lastUpdated = System.currentTimeMillis() - 3 * 86_400_000L }
        signedIn.session.container.taggedHolder.preferences.edit()
            .putString("STORIES_CACHE_MAP_KEY", Gson().toJson(mapOf(story.id to entry))).commit()
        adapter.notifyDataSetChanged()
        waitFor { "3 days ago" in it }
    }

    /** Taps the row's more-options icon and picks [title] in the menu that pops up (where the [enabled] items are enabled). */
    private fun menuOf(story: String, title: String, enabled: List<String> = emptyList()) {
        val list = main.findViewById<ViewGroup>(R.id.storyboard_recycler_view)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<android.widget.TextView>(R.id.story_textview).text == story }
        row.findViewById<View>(R.id.story_more_options).performClick()
        val global = WindowManagerGlobal.getInstance()
        val popup = global.viewRootNames.map { global.getRootView(it) }.flatMap { lists(it) }.last()
        val items = (0 until popup.adapter.count).map { popup.adapter.getItem(it) as MenuItem }
        for (item in enabled) assertTrue(item, items.first { it.title == item }.isEnabled)
        val index = items.indexOfFirst { it.title == title }
        popup.performItemClick(null, index, 0)
    }

    private fun lists(view: View): List<ListView> = when (view) {
        is ListView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun waitFor(check: (List<String>) -> Boolean) {
        val end = System.currentTimeMillis() + 10_000L
        var texts = walker.visibleTexts(main)
        while (!check(texts) && System.currentTimeMillis() < end) {
            walker.settle(main, 250L)
            texts = walker.visibleTexts(main)
        }
        assertTrue(texts.toString(), check(texts))
    }
}
