package com.branerix.android.appcore.mdm.viewmodel

import android.content.Context
import android.content.Intent
import android.content.RestrictionsManager
import android.os.Bundle
import android.os.Looper
import com.branerix.android.appcore.base.mdm.ui.AcForceMinPinLengthActivity
import com.branerix.android.appskeleton_customization.serversettings.ui.ServerSettingsActivity
import com.garrinix.android.GarrinixApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.ScreenWalker
import unnamed.AppComponent2
import unnamed.AppContainer
import unnamed.PinRepository
import unnamed.ServerEntry
import unnamed.ServerRepository

/** The MDM announces a managed server while the server list shows; it is stored, not editable. */
@RunWith(RobolectricTestRunner::class)
class MdmRestrictionsTest {
    @Test
    fun managedServerArrivesWithTheRestrictionsChange() {
        val walker = ScreenWalker()
        val activity = walker.open(Intent(walker.context, ServerSettingsActivity::class.java)).get() as ServerSettingsActivity
        walker.settle(activity, 1_000L)
        val restrictions = Bundle().apply { putString("Managed Server 1", """{"serverName":"Managed","serverURL":"https://managed.example/"}""") }
        shadowOf(walker.context.getSystemService(Context.RESTRICTIONS_SERVICE) as RestrictionsManager).setApplicationRestrictions(restrictions)
        walker.context.sendBroadcast(Intent(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED))

        val container = ((walker.context as GarrinixApplication).generatedComponent() as AppComponent2).garrinixAppContainerProvider.get() as AppContainer
        fun managed() = runBlocking { (container.serverRepository as ServerRepository).database.getServerRows() as List<ServerEntry> }
            .firstOrNull { it.url == "https://managed.example/" }
        val end = System.currentTimeMillis() + 5_000
        while (managed() == null && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertFalse(managed()!!.isEditable)
    }

    @Test
    fun tooShortPinOpensTheForceMinimumPinLengthScreen() {
        val walker = ScreenWalker()
        val component = (walker.context as GarrinixApplication).generatedComponent() as AppComponent2
        runBlocking { (component.pinRepositoryProvider.get() as PinRepository).setPin("1234".toCharArray()) }
        val activity = walker.open(Intent(walker.context, ServerSettingsActivity::class.java)).get()
        walker.settle(activity, 500L)
        shadowOf(walker.context.getSystemService(Context.RESTRICTIONS_SERVICE) as RestrictionsManager)
            .setApplicationRestrictions(Bundle().apply { putInt("forceMinimumPinLength", 6) })
        walker.context.sendBroadcast(Intent(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED))
        assertEquals(AcForceMinPinLengthActivity::class.java.name, walker.settle(activity, 3_000L)?.component?.className)
    }
}
