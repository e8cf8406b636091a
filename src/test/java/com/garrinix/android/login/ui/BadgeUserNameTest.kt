package com.garrinix.android.login.ui

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import com.google.mlkit.vision.text.TextRecognition
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import start.ScreenWalker
import unnamed.CheckOutcome
import unnamed.LoginMode
import unnamed.UserNamePickerEvent
import unnamed.UserNamePickerFragment

/**
 * On an identity-provider server the login screen offers the badge scanner; the badge photo's
 * text (read by the text recognition stand-in) is offered in the user name picker, and the picked
 * name fills the user name field.
 */
@RunWith(RobolectricTestRunner::class)
class BadgeUserNameTest {

    @Test
    fun theNameReadFromTheBadgeFillsTheUserNameField() {
        val server = StandInServer.start(0)
        val badgeText = File.createTempFile("badge", ".txt").apply { writeText("alice\n") }
        try {
            val walker = ScreenWalker()
            val servers = walker.selectServer("Stand-in " + server.port(), server.baseUrl())
            runBlocking { servers.setSelectedServerType(CheckOutcome.IDP) }
            val intent = Intent(walker.context, GarrinixLoginActivity::class.java).putExtra("login_type", LoginMode.CONTINUE_AS_CURRENT)
            val login = walker.open(intent).get() as GarrinixLoginActivity
            walker.settle(login, 500L)
            shadowOf(walker.context).grantPermissions(Manifest.permission.CAMERA)
            login.userNameFieldLayout.findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
            walker.settle(login, 500L)

            // the scanner's picture of the badge, as its capture posts it; the stand-in reads badgeText
            System.setProperty(TextRecognition.FILE_PROPERTY, badgeText.path)
            val photo = ByteArrayOutputStream()
            Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, photo)
            login.garrinixBus.post(UserNamePickerEvent(photo.toByteArray()))
            walker.settle(login, 500L)
            val picker = login.supportFragmentManager.fragments.filterIsInstance<UserNamePickerFragment>().single()
            assertEquals("alice", picker.userNameListView.adapter.getItem(0))
            // alice never signed in on this device: the pick takes up no stored user and must not crash the app
            val crashes = ArrayList<Throwable>()
            val handler = Thread.currentThread().uncaughtExceptionHandler
            Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes.add(e) }
            try {
                picker.userNameListView.performItemClick(null, 0, 0)
                walker.settle(login, 500L)
            } finally {
                Thread.currentThread().uncaughtExceptionHandler = handler
            }
            assertEquals(emptyList<Throwable>(), crashes)
            assertEquals("alice", login.userNameField.text.toString())
        } finally {
            System.clearProperty(TextRecognition.FILE_PROPERTY)
            badgeText.delete()
            server.stop()
        }
    }
}
