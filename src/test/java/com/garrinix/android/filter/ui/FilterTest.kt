package com.garrinix.android.filter.ui

import android.app.Activity
import android.widget.EditText
import com.garrinix.android.R
import com.garrinix.android.main.ui.tapRow
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.ScreenWalker
import unnamed.AliceSignedIn
import unnamed.openFirstDashboard
import unnamed.pageBridge

/**
 * The page's prompts (onPromptsLoaded) are the dashboard's filters: the filter list opens
 * from the host's menu, a value picked (or, on the value screen, typed) in the filter's detail screen
 * is applied, and the host hands the applied filters to the page (the bridge's applyPrompts script).
 */
@RunWith(RobolectricTestRunner::class)
class FilterTest {
    @get:Rule
    val signedIn = AliceSignedIn()

    @Test
    fun aPickedValueIsAppliedToThePage() {
        val script = applyInDetailScreen(
            """[{"prompts":[{"promptId":"p1","name":"Region","label":"Region","type":"LIST","active":true,
            "Invisible":false,"multiValue":true,"selectedValues":["NO_FILTER"],"options":["East","West"]}]}]"""
        ) { detail -> detail.tapRow("West") }
        assertTrue(script, script.contains(".applyPrompts(") && script.contains("West"))
    }

    @Test
    fun aTypedValueIsAppliedToThePage() {
        // the value screen shows its first operator (contains) and reads what is typed
        val script = applyInDetailScreen(
            """[{"prompts":[{"promptId":"p2","name":"Customer","label":"Customer","type":"VALUE","active":true,
            "Invisible":false,"multiValue":false,"selectedValues":["NO_FILTER"]}]}]"""
        ) { detail -> detail.findViewById<EditText>(R.id.filter_value_input_edittext).setText("Acme") }
        assertTrue(script, script.contains(".applyPrompts(") && script.contains("Acme"))
    }

    @Test
    fun aTypedListEndingWithTheSeparatorIsAppliedAsItsValues() {
        val script = applyInDetailScreen(
            """[{"prompts":[{"promptId":"p3","name":"Customer","label":"Customer","type":"VALUE","active":true,
            "Invisible":false,"multiValue":true,"selectedValues":["NO_FILTER"]}]}]"""
        ) { detail -> detail.findViewById<EditText>(R.id.filter_value_input_edittext).setText("Acme,Globex,") }
        assertTrue(script, script.contains("\"selectedValues\":[\"Acme\",\"Globex\"]"))
    }

    @Test
    fun aValueTypedAfterTheDetailScreenIsTurnedIsAppliedToThePage() {
        val script = applyInDetailScreen(
            """[{"prompts":[{"promptId":"p4","name":"Customer","label":"Customer","type":"VALUE","active":true,
            "Invisible":false,"multiValue":false,"selectedValues":["NO_FILTER"]}]}]""", turned = true
        ) { detail -> detail.findViewById<EditText>(R.id.filter_value_input_edittext).setText("Acme") }
        assertTrue(script, script.contains(".applyPrompts(") && script.contains("Acme"))
    }

    @Test
    fun aFilterOfAPageWithDependenciesIsAppliedToThePage() {
        val script = applyInDetailScreen(
            """[{"dependencies":["Region"],"prompts":[{"promptId":"p5","name":"Region","label":"Region","type":"LIST","active":true,
            "Invisible":false,"multiValue":true,"selectedValues":["NO_FILTER"],"options":["East","West"]}]}]"""
        ) { detail -> detail.tapRow("West") }
        assertTrue(script, script.contains(".applyPrompts(") && script.contains("West"))
    }

    /**
     * The page's [prompts] as the dashboard's filters: the first one's detail screen opened from the
     * host's filter list (and recreated, as a turn of the device does, when [turned]), [enter] done
     * there, OK and apply; the script the host hands to the page.
     */
    private fun applyInDetailScreen(prompts: String, turned: Boolean = false, enter: (Activity) -> Unit): String {
        val walker = ScreenWalker()
        val host = signedIn.session.openFirstDashboard(walker)
        host.pageBridge().onPromptsLoaded(prompts)
        host.pageBridge().onLoadingProgress("pageLoaded:" + host.selectedDashboard!!.id)
        walker.settle(host, 500L)
        // the bridge's FilterManagerInitializedEvent enables the filter item (FilterEventSubscriber)
        assertTrue(host.toolbar!!.menu.findItem(R.id.action_filter).isEnabled)
        shadowOf(host).clickMenuItem(R.id.action_filter)
        val filters = shadowOf(host).nextStartedActivityForResult
        val list = walker.open(filters.intent).get() as FilterListActivity
        walker.settle(list, 500L)
        list.findViewById<android.view.View>(R.id.filter_item_container).performClick()
        val detailController = walker.open(shadowOf(list).nextStartedActivity)
        if (turned) detailController.recreate()
        val detail = detailController.get()
        walker.settle(detail, 500L)
        enter(detail)
        shadowOf(detail).clickMenuItem(R.id.action_ok)
        walker.settle(list, 500L)
        shadowOf(list).clickMenuItem(R.id.action_apply)
        assertTrue(list.isFinishing)

        shadowOf(host).receiveResult(filters.intent, shadowOf(list).resultCode, null)
        return shadowOf(host.dashboardFragment!!.getWebView()).lastEvaluatedJavascript.orEmpty()
    }
}
