package com.garrinix.android.login.ui

import android.content.Intent
import com.garrinix.android.main.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer
import start.ScreenWalker
import unnamed.InstanceRegistry
import unnamed.LoginMode
import unnamed.stopLocalProxy

/**
 * Job 10: the analytics login screen opened as LoginIntents opens it; alice types her user name and
 * password and signs in against the stand-in server (TokenGenerator.aspx, SSO.aspx, spaces, profile):
 * the home screen follows.
 */
@RunWith(RobolectricTestRunner::class)
class PasswordLoginTest {

    @Test
    fun aliceSignsInAndTheHomeScreenOpens() {
        val server = StandInServer.start(0)
        try {
            val walker = ScreenWalker()
            walker.selectServer("Analytics " + server.baseUrl(), server.baseUrl())

            val intent = Intent(walker.context, GarrinixLoginActivity::class.java)
                .putExtra("show_activity_as_dialog", false)
                .putExtra("login_type", LoginMode.NEW_LOGIN)
            val login = walker.open(intent).get() as GarrinixLoginActivity
            walker.settle(login, 500L)
            login.userNameField.setText("alice")
            login.passwordField.setText("Wonderland-1")
            login.loginButton.performClick()
            val next = walker.settle(login, 15_000L)
            assertNotNull("the login opened no screen", next)
            assertEquals(MainActivity::class.java.name, next!!.component!!.className)
            assertEquals(true, next.getBooleanExtra("extra_re_auth", false))
        } finally {
            stopLocalProxy()
            server.stop()
        }
    }

    /** Job 10's user rights: bob may keep bookmarks but not write stories; his home screen's drawer has no stories entry. */
    @Test
    fun bobWithoutStorytellingGetsNoStoriesEntry() {
        val server = StandInServer.start(0)
        try {
            val walker = ScreenWalker()
            walker.selectServer("Analytics " + server.baseUrl(), server.baseUrl())

            val intent = Intent(walker.context, GarrinixLoginActivity::class.java)
                .putExtra("show_activity_as_dialog", false)
                .putExtra("login_type", LoginMode.NEW_LOGIN)
            val login = walker.open(intent).get() as GarrinixLoginActivity
            walker.settle(login, 500L)
            login.userNameField.setText("bob")
            login.passwordField.setText("Builder-2")
            login.loginButton.performClick()
            val next = walker.settle(login, 15_000L)
            assertEquals(MainActivity::class.java.name, next?.component?.className)
            walker.open(next!!).get() as MainActivity
            assertFalse(InstanceRegistry.contains(MainActivity.STORIES))
        } finally {
            stopLocalProxy()
            server.stop()
        }
    }
}
