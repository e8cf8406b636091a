package com.branerix.android.appcore.base.pin.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.WindowManager
import android.widget.GridView
import com.garrinix.android.GarrinixApplication
import com.garrinix.android.help.activity.MainHelpActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponent2
import unnamed.PinRepository
import unnamed.SettingsBuilderResult
import java.time.Duration

/** Back from the background past the lock time, the app asks for the PIN; a wrong PIN is refused, the right one unlocks. */
@RunWith(RobolectricTestRunner::class)
class PinUnlockTest {

    @Test
    fun wrongPinIsRefusedRightPinUnlocks() {
        val app = RuntimeEnvironment.getApplication() as GarrinixApplication
        val pins = (app.generatedComponent() as AppComponent2).pinRepositoryProvider.get() as PinRepository
        runBlocking { pins.setPin("1234".toCharArray()) }
        val intent = Intent(app, MainHelpActivity::class.java).putExtra("extra_image_res_ids", intArrayOf(android.R.drawable.ic_menu_help))
        val screen = Robolectric.buildActivity(MainHelpActivity::class.java, intent).setup()
        screen.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6))
        screen.restart()
        val pinIntent = shadowOf(screen.get()).nextStartedActivity
        assertEquals(AcPinScreenActivity::class.java.name, pinIntent.component!!.className)

        val pinScreen = Robolectric.buildActivity(AcPinScreenActivity::class.java, pinIntent).setup().get()
        enter(pinScreen, "9999")
        assertFalse(pinScreen.isFinishing)
        enter(pinScreen, "1234")
        assertTrue(pinScreen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(pinScreen).resultCode)
        runBlocking { pins.setPin(null) } // the app's database outlives the test
    }

    @Test
    fun aSecurePinScreenStaysSecureWhenRecreated() {
        val app = RuntimeEnvironment.getApplication() as GarrinixApplication
        val settings = SettingsBuilderResult().apply { enableFlagSecure = true }
        val intent = Intent(app, AcPinScreenActivity::class.java).putExtra("PIN screen settings", settings)
        val screen = Robolectric.buildActivity(AcPinScreenActivity::class.java, intent).setup()
        screen.recreate() // e.g. on rotation
        assertTrue(screen.get().window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
    }

    private fun enter(activity: Activity, pin: String) {
        val keypad = activity.findViewById<GridView>(unnamed.R.id.numbers_grid)
        for (digit in pin) keypad.getChildAt(if (digit == '0') 10 else digit - '1').performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }
}
