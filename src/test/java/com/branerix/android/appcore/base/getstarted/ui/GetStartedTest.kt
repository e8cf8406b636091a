package com.branerix.android.appcore.base.getstarted.ui

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import com.branerix.android.appskeleton_customization.splash.ui.SplashActivity
import com.branerix.android.appskeleton_customization.serversettings.ui.ServerSettingsActivity
import org.junit.Test
import com.branerix.android.appskeleton_customization.storage.AppDatabase
import com.garrinix.android.GarrinixApplication
import unnamed.AppComponent2
import unnamed.R
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.ScreenWalker

/**
 * A fresh install walks the get-started screens from the splash: a PIN is set (data protection),
 * usage data is shared (analytics consent), the server QR step is skipped; the splash screen starts again and,
 * with no server stored, routes on to the server settings.
 */
@RunWith(RobolectricTestRunner::class)
class GetStartedTest {
    private val walker = ScreenWalker()
    private lateinit var screen: FragmentActivity
    private var next: Intent? = null
    private val db by lazy { ((walker.context as GarrinixApplication).generatedComponent() as AppComponent2).appDatabase.get()
        .let { (it as AppDatabase).openHelper.writableDatabase } }

    /** The app keeps one database instance for the process: a fresh install opens its own. */
    @Before
    fun freshInstall() {
        AppDatabase.instance = null
    }

    /** The next test starts as a fresh install again. */
    @After
    fun freshInstallAgain() {
        for (table in listOf("ac_user_settings", "ac_pins", "ac_security")) db.execSQL("DELETE FROM $table")
    }

    private fun page(): View = screen.supportFragmentManager.fragments.last().requireView()

    private fun <T : View> find(type: Class<T>, view: View = page(), text: String? = null): T? {
        if (type.isInstance(view) && (text == null || (view as TextView).text.toString() == text)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(type, view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The view on the page on top once it shows (the pages come and go through the main looper). */
    private fun <T : View> await(type: Class<T>, text: String? = null): T {
        repeat(40) {
            find(type, text = text)?.let { return it }
            walker.settle(screen, 250L)?.takeIf { it.component != null }?.let { next = it }
        }
        throw AssertionError("no $type $text on ${screen.supportFragmentManager.fragments} ${walker.visibleTexts(screen)}")
    }

    private fun tap(text: String) {
        await(TextView::class.java, text).performClick()
        walker.settle(screen, 1_000L)?.takeIf { it.component != null }?.let { next = it }
    }

    private fun pin(digits: String) {
        val keypad = await(GridView::class.java)
        for (digit in digits) keypad.getChildAt(digit - '1').performClick()
        walker.settle(screen, 1_000L)
    }

    /** A fresh install's splash opens the get-started screen on its first page. */
    private fun openGetStarted() {
        val splash = walker.open(walker.launcherIntent()).get()
        screen = walker.open(walker.settle(splash, 15_000L)!!).get() as FragmentActivity
        walker.settle(screen, 1_000L)
    }

    @Test
    fun firstRunSetsPinAndConsentThenStartsTheAppAgain() {
        openGetStarted()
        tap("Continue")
        tap("Set PIN")
        pin("1234")
        pin("1234")
        tap("Continue")
        assertTrue(await(CompoundButton::class.java).isChecked)
        tap("Continue")
        tap("Skip this step")
        assertTrue(screen.isFinishing)
        db.query("SELECT is_analytics_enabled, get_started_version_shown FROM ac_user_settings").use {
            assertTrue(it.moveToNext()); assertEquals(1, it.getInt(0)); assertTrue(it.getInt(1) >= 0)
        }
        db.query("SELECT pin_length FROM ac_pins").use { assertTrue(it.moveToNext()); assertEquals(4, it.getInt(0)) }
        assertEquals(SplashActivity::class.java.name, next!!.component!!.className)
        assertEquals(ServerSettingsActivity::class.java.name, walker.settle(walker.open(next!!).get(), 15_000L)!!.component!!.className)
    }

    /** The app's theme is light, so the first page shows the dark screenshot (the icons invert the theme). */
    @Test
    fun theLightThemeShowsTheDarkScreenshot() {
        openGetStarted()
        fun colors(view: View): List<Int> = when (view) {
            is ImageView -> listOfNotNull((view.drawable as? GradientDrawable)?.color?.defaultColor)
            is ViewGroup -> (0 until view.childCount).flatMap { colors(view.getChildAt(it)) }
            else -> emptyList()
        }
        val dark = screen.getDrawable(R.drawable.get_started_introduction_screenshot_phone_dark) as GradientDrawable
        assertEquals(listOf(dark.color!!.defaultColor), colors(page().also { await(ImageView::class.java) }).distinct())
    }
}
