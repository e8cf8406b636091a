package com.garrinix.android.help.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.garrinix.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ViewIds2

/** The help pages, started with their image ids; Next pages through, Done closes on the last page. */
@RunWith(RobolectricTestRunner::class)
class MainHelpTest {

    private fun helpIntent(vararg imageResIds: Int) =
        Intent(RuntimeEnvironment.getApplication(), MainHelpActivity::class.java)
            .putExtra("extra_image_res_ids", imageResIds)

    @Test
    fun pagesThroughWithNextAndDoneCloses() {
        val images = intArrayOf(
            R.drawable.get_started_introduction_screenshot_phone_light,
            R.drawable.get_started_introduction_screenshot_phone_dark,
            R.drawable.get_started_introduction_screenshot_tablet_light,
        )
        val activity = Robolectric.buildActivity(MainHelpActivity::class.java, helpIntent(*images)).setup().get()
        val pager = activity.findViewById<ViewPager>(ViewIds2.help_pager)
        assertEquals(3, pager.adapter!!.count)
        assertEquals(View.VISIBLE, activity.skipButton.visibility)
        assertEquals(View.GONE, activity.doneButton.visibility)

        activity.nextButton.performClick()
        activity.nextButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, pager.currentItem)
        assertEquals(View.GONE, activity.nextButton.visibility)
        assertEquals(View.VISIBLE, activity.doneButton.visibility)

        activity.doneButton.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun skipClosesAndNoImagesClosesAtOnce() {
        val activity = Robolectric.buildActivity(
            MainHelpActivity::class.java, helpIntent(R.drawable.ic_help_next, R.drawable.ic_help_next)
        ).setup().get()
        activity.skipButton.performClick()
        assertTrue(activity.isFinishing)

        val empty = Robolectric.buildActivity(
            MainHelpActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainHelpActivity::class.java)
        ).setup().get()
        assertTrue(empty.isFinishing)
    }
}
