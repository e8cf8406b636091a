package com.garrinix.android.sketch.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.GridView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.garrinix.android.R
import com.garrinix.android.palettopia.picker.ColorPickerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowActivity
import start.ScreenWalker
import unnamed.AliceSignedIn
import unnamed.ViewIds
import unnamed.openFirstDashboard
import unnamed.pageBridge

/** Annotate the open dashboard: draw, pick a colour, share the picture through the sketch file provider. */
@RunWith(RobolectricTestRunner::class)
class SketchTest {
    @get:Rule
    val signedIn = AliceSignedIn()

    @Test
    fun drawnSnapshotIsShared() {
        val walker = ScreenWalker()
        val sketch = openSketch(walker)
        val time = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 90f)) {
            sketch.drawView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, x, 0))
        }
        assertEquals(1, sketch.undoCount)
        sketch.onOptionsItemSelected(RoboMenuItem(ViewIds.action_color_picker))
        val pick = shadowOf(sketch).nextStartedActivityForResult
        val picker = walker.open(pick.intent).get() as ColorPickerActivity
        (picker.findViewById<LinearLayout>(R.id.color_picker_grids).getChildAt(1) as GridView).performItemClick(null, 3, 0L)
        picker.onSelectionConfirmed()
        shadowOf(sketch).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertNotEquals(pick.intent.getIntExtra("extra_current_color", 0), sketch.drawView.getPaintColor())
        shadowOf(sketch).clearNextStartedActivities()
        sketch.onOptionsItemSelected(RoboMenuItem(ViewIds.action_share))
        val chooser = walker.settle(sketch, 2_000L)!!
        val stream = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.garrinix.android.sketch.fileprovider", stream.authority)
    }

    @Test
    @Config(shadows = [ResultAtFinish::class])
    fun backAfterPickingReturnsTheColour() {
        val walker = ScreenWalker()
        val sketch = openSketch(walker)
        sketch.onOptionsItemSelected(RoboMenuItem(ViewIds.action_color_picker))
        val pick = shadowOf(sketch).nextStartedActivityForResult
        val picker = walker.open(pick.intent).get() as ColorPickerActivity
        (picker.findViewById<LinearLayout>(R.id.color_picker_grids).getChildAt(1) as GridView).performItemClick(null, 3, 0L)
        picker.onBackPressed()
        assertTrue(picker.isFinishing)
        val finished = Shadow.extract<ResultAtFinish>(picker)
        shadowOf(sketch).receiveResult(pick.intent, finished.codeAtFinish, finished.intentAtFinish)
        assertNotEquals(pick.intent.getIntExtra("extra_current_color", 0), sketch.drawView.getPaintColor())
    }

    @Test
    fun theEraserDisablesTheColourPicker() {
        val walker = ScreenWalker()
        val sketch = openSketch(walker)
        walker.settle(sketch, 500L)
        val menu = sketch.findViewById<Toolbar>(ViewIds.sketch_toolbar).menu
        sketch.onOptionsItemSelected(RoboMenuItem(ViewIds.action_tool_picker))
        sketch.eraserButton.performClick()
        walker.settle(sketch, 500L)
        assertFalse(menu.findItem(ViewIds.action_color_picker).isEnabled)
    }

    /** The sketch screen, opened with Annotate and share on the first dashboard. */
    private fun openSketch(walker: ScreenWalker): SketchActivity {
        val host = signedIn.session.openFirstDashboard(walker)
        walker.settle(host, 500L)
        // Robolectric's WebView never takes its frame from a layout pass: the page gets its container's size as on a device
        host.dashboardFragment!!.getWebView()!!.apply { right = 320; bottom = 400 }
        host.onOptionsItemSelected(RoboMenuItem(R.id.action_annotate_and_share))
        host.pageBridge().onDeepLink("""{"deepLinkUrl":"garrinix-app://dashboards"}""")
        return walker.open(walker.settle(host, 2_000L)!!).get() as SketchActivity
    }
}

/** The result an activity had set when it finished: finish() hands that one to the caller, a later setResult reaches no one. */
@Implements(Activity::class)
class ResultAtFinish : ShadowActivity() {
    var codeAtFinish = Activity.RESULT_CANCELED
    var intentAtFinish: Intent? = null

    @Implementation
    override fun finish() {
        codeAtFinish = resultCode
        intentAtFinish = resultIntent
        super.finish()
    }
}
