package com.garrinix.android.logger

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.widget.ImageView
import android.widget.ListView
import com.garrinix.android.R
import com.garrinix.android.login.ui.GarrinixLoginActivity
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponent2
import unnamed.BuildFlags
import unnamed.BuildType
import unnamed.LogRecorder
import unnamed.ServerType
import java.io.File
import javax.inject.Provider

/**
 * In a debug build, tapping the login screen's logo turns the recorder on (log file
 * Logs/AcmeLogs.txt, RecorderActivity for request 3838); the recorder screen's "disable" item
 * turns it off again with result 3840 and deletes the log.
 */
@RunWith(RobolectricTestRunner::class)
class RecorderTest {

    @After
    fun tearDown() {
        LogRecorder.getInstance().enabled = false
        LogRecorder.getInstance().looper?.quit()
    }

    /** The debug build's flags: the app component hands them to the login screen. */
    private fun runAsDebugBuild() {
        val app = RuntimeEnvironment.getApplication() as GeneratedComponentManagerHolder
        val component = (app.componentManager() as ApplicationComponentManager).generatedComponent() as AppComponent2
        val field = AppComponent2::class.java.getField("buildFlags")
        field.isAccessible = true
        field.set(component, Provider { BuildFlags(BuildType.DEBUG, ServerType.GARRINIX) })
    }

    @Test
    fun logoTapsStartTheRecorderAndDisableEndsIt() {
        runAsDebugBuild()
        val app = RuntimeEnvironment.getApplication()
        val login = Robolectric.buildActivity(
            GarrinixLoginActivity::class.java, Intent(app, GarrinixLoginActivity::class.java)
        ).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val logo = login.findViewById<ImageView>(R.id.login_garrinix_logo)
        var started: Intent? = null
        var taps = 0
        while (started == null && taps < 20) {
            logo.performClick()
            taps++
            started = shadowOf(login).nextStartedActivityForResult?.intent
        }
        assertNotNull("no recorder screen after $taps taps", started)
        assertEquals(RecorderActivity::class.java.name, started!!.component!!.className)
        assertTrue(started.getBooleanExtra("enable_recorder", false))
        val logFile = File(File(login.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "Logs"), "AcmeLogs.txt")
        assertTrue(logFile.exists())
        assertTrue(LogRecorder.getInstance().enabled)

        // Started for enabling, the recorder screen answers 3839 at once: the login screen shows its button.
        val enabling = Robolectric.buildActivity(RecorderActivity::class.java, started).setup().get()
        assertTrue(enabling.isFinishing)
        assertEquals(3839, shadowOf(enabling).resultCode)

        shadowOf(login).receiveResult(started, shadowOf(enabling).resultCode, null)
        val openRecorder = login.findViewById<android.widget.Button>(R.id.open_recorder_button)
        assertEquals(android.view.View.VISIBLE, openRecorder.visibility)

        // The button opens the recorder's list; "disable" ends the recording.
        openRecorder.performClick()
        val listIntent = shadowOf(login).nextStartedActivityForResult
        assertEquals(3838, listIntent.requestCode)
        val recorder = Robolectric.buildActivity(RecorderActivity::class.java, listIntent.intent).setup().get()
        val list = recorder.findViewById<ListView>(R.id.list_recorder_settings)
        shadowOf(list).performItemClick(0)
        assertTrue(recorder.isFinishing)
        assertEquals(3840, shadowOf(recorder).resultCode)
        assertFalse(LogRecorder.getInstance().enabled)
        // the log is deleted, and with it its Logs folder
        assertFalse(logFile.parentFile!!.exists())
    }
}
