package com.garrinix.android.notifications.ui.activity

import android.content.Intent
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer
import start.ScreenWalker
import unnamed.SignedInSession

/**
 * Job 27: the notification manager (drawer's notifications entry) of a signed-in user lists the
 * stand-in server's scheduled notifications.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationManagerTest {
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start(0)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun theSeededNotificationIsListed() {
        val session = SignedInSession(server, "alice", "Wonderland-1")
        val walker = ScreenWalker()
        val manager = walker.open(Intent(session.application, NotificationManagerActivity::class.java)).get()
        var texts = walker.visibleTexts(manager)
        val end = System.currentTimeMillis() + 10_000L
        while ("Weekly revenue" !in texts && System.currentTimeMillis() < end) {
            walker.settle(manager, 250L)
            texts = walker.visibleTexts(manager)
        }
        assertTrue(texts.toString(), "Weekly revenue" in texts)
    }
}
