package com.garrinix.android.stories.ui.activity

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.garrinix.android.R
import com.garrinix.android.main.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.ScreenWalker
import unnamed.AliceSignedIn
import unnamed.DashboardLoadedEvent
import unnamed.DashboardJsBridge
import unnamed.DashboardJsBridgeFragment
import unnamed.GarrinixStoryStep
import unnamed.StoryTellerFragment

/**
 * A story tapped in the stories tab is presented step by step (the web view loads each
 * step's dashboard); the notes screen shows the open step's notes.
 */
@RunWith(RobolectricTestRunner::class)
class StoryTellerTest {
    @get:Rule
    val signedIn = AliceSignedIn()
    private val walker = ScreenWalker()

    @Test
    fun theStoryIsPresentedStepByStepWithItsNotes() {
        val session = signedIn.session
        val main = walker.open(Intent(session.application, MainActivity::class.java)).get() as MainActivity
        main.showStories()
        walker.until(main) { walker.visibleTexts(main).contains("Quarterly review") }
        val row = main.findViewById<android.view.ViewGroup>(R.id.storyboard_recycler_view).getChildAt(0)
        row.findViewById<TextView>(R.id.story_textview).performClick()
        val teller = walker.open(shadowOf(main).nextStartedActivity).get() as StoryTellerActivity

        val fragment = teller.supportFragmentManager.findFragmentById(R.id.storyteller_container) as StoryTellerFragment
        walker.until(teller) { fragment.viewModel().items.size == 2 }
        val steps = fragment.viewModel().items.map { it as GarrinixStoryStep }
        val webView = shadowOf(fragment.getWebView()!!)
        val bridge = webView.getJavascriptInterface(DashboardJsBridgeFragment.JS_INTERFACE_NAME) as DashboardJsBridge
        walker.until(teller) { webView.lastLoadedUrl?.contains(steps[0].dashboardId) == true }
        bridge.onLoadingProgress("pageLoaded:" + steps[0].dashboardId)
        walker.settle(teller, 500L)

        val menu = teller.findViewById<Toolbar>(R.id.storyteller_toolbar).menu
        assertTrue(menu.performIdentifierAction(R.id.action_nav_forward, 0))
        walker.until(teller) { webView.lastLoadedUrl?.contains(steps[1].dashboardId) == true }
        bridge.onLoadingProgress("pageLoaded:" + steps[1].dashboardId)
        walker.settle(teller, 500L)

        assertTrue(menu.performIdentifierAction(R.id.action_notes, 0))
        val notes = walker.open(shadowOf(teller).nextStartedActivity).get()
        assertEquals("Talk about Pipeline", notes.findViewById<TextView>(R.id.notes_textview).text.toString())
    }

    @Test
    fun aDashboardLoadedBeforeTheMenuIsPreparedDoesNotCrash() {
        val main = walker.open(Intent(signedIn.session.application, MainActivity::class.java)).get() as MainActivity
        main.showStories()
        walker.until(main) { walker.visibleTexts(main).contains("Quarterly review") }
        main.findViewById<android.view.ViewGroup>(R.id.storyboard_recycler_view).getChildAt(0)
            .findViewById<TextView>(R.id.story_textview).performClick()
        // a fast (cached) load reports the dashboard before the options menu was first prepared
        val teller = Robolectric.buildActivity(StoryTellerActivity::class.java, shadowOf(main).nextStartedActivity).create().get()
        teller.onDashboardLoaded(DashboardLoadedEvent("dashboard"))
        assertTrue(teller.optionsMenuReady)
    }
}
