package com.garrinix.android.cachemanager.ui

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.widget.Spinner
import android.widget.TextView
import com.garrinix.android.GarrinixApplication
import com.garrinix.android.R
import com.garrinix.android.main.ui.openHome
import com.garrinix.android.main.ui.viewDashboard
import com.github.mikephil.charting.charts.PieChart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.ScreenWalker
import unnamed.AliceSignedIn
import unnamed.AppComponent2
import unnamed.DashboardDiskCache
import java.io.File
import java.time.Duration

/**
 * The cache manager. A cached dashboard (disk) and stored snapshots are shown as shares of
 * the usage chart once the memory cache is cleared from the screen; the memory cache is then empty.
 * A dashboard loaded in the dashboard host is kept in the disk cache.
 */
@RunWith(RobolectricTestRunner::class)
class CacheManagerTest {
    @get:Rule
    val signedIn = AliceSignedIn()

    // The expiry spinner reports its restored choice after layout, as on a device.
    @Before
    fun realSpinnerSelection() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
    }

    @After
    fun plainSpinnerSelection() {
        System.clearProperty("robolectric.useRealSpinnerSelection")
    }

    @Test
    fun clearingMemoryEmptiesItAndTheChartShowsTheCacheShares() {
        val app = RuntimeEnvironment.getApplication()
        val component = component()
        // A dashboard the web view's proxy cached to disk (3000 bytes), 1000 bytes of snapshots,
        // and one response held in memory.
        val disk = AppComponent2.getDashboardDiskCache(component)
        disk.expTimeMillis = -1
        disk.dashboardKey = "space-1/dashboard-1"
        disk.dashboardBytes = 3000
        disk.pendingEntries.add("{\"nanoKey\":\"GET /SMIWeb/rest/v1/dashboards\"}")
        disk.saveDashboard()
        AppComponent2.getSnapshotManager(component).preferences.edit()
            .putLong("snapshotTotalBytesCachedKey", 1000L).commit()
        val memory = AppComponent2.getMemoryDashboardCache(component)
        memory.recordMemory(500L, "GET /SMIWeb/rest/v1/dashboards/dashboard-1")

        val activity = Robolectric.buildActivity(
            CacheManagerActivity::class.java, Intent(app, CacheManagerActivity::class.java)
        ).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<TextView>(R.id.clear_online_memory_txt).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(memory.cache.isEmpty())
        val chart = activity.findViewById<PieChart>(R.id.pieChart)
        val shares = chart.data.dataSet.entries.map { it.y }
        assertEquals(listOf(0.75f, 0.25f), shares)
    }

    @Test
    fun theOneHourExpiryIsStoredAsAnHourAndShownAgain() {
        val app = RuntimeEnvironment.getApplication()
        val component = component()
        val intent = Intent(app, CacheManagerActivity::class.java)
        val first = Robolectric.buildActivity(CacheManagerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        first.findViewById<Spinner>(R.id.online_memory_spinner).setSelection(5)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(3600000L, AppComponent2.getMemoryDashboardCache(component).prefs.getLong("EXP_TIME_MILLI", 0L))

        val again = Robolectric.buildActivity(CacheManagerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals("1 hour", again.findViewById<Spinner>(R.id.online_memory_spinner).selectedItem)
    }

    @Test
    fun anExpiredDashboardIsDroppedWhenTheCacheDirectoryCannotBeOpened() {
        val app = RuntimeEnvironment.getApplication()
        val component = component()
        val disk = AppComponent2.getDashboardDiskCache(component)
        disk.expTimeMillis = 0
        disk.dashboardKey = "space-1/dashboard-1"
        disk.pendingEntries.add("{\"nanoKey\":\"GET /SMIWeb/rest/v1/dashboards\"}")
        disk.saveDashboard()
        Thread.sleep(5)
        // a file where the cache directory belongs
        File(app.cacheDir, "garrinixDiskCache").apply { deleteRecursively(); writeText("") }

        val reopened = DashboardDiskCache(app, disk.session, disk.prefs)
        assertFalse(reopened.hasDashboard("space-1/dashboard-1"))
    }

    @Test
    fun aLoadedDashboardIsKeptInTheDiskCache() {
        val walker = ScreenWalker()
        val main = signedIn.session.openHome(walker, "Revenue")
        // the page's REST call through the local proxy, then its end of loading
        val host = main.viewDashboard(walker, "Revenue", fetch = true)
        val component = component()
        assertTrue(AppComponent2.getDashboardDiskCache(component).hasDashboard(host.selectedDashboard!!.id))
    }

    /** The app's component, which holds its caches. */
    private fun component() = (RuntimeEnvironment.getApplication() as GarrinixApplication).generatedComponent() as AppComponent2
}
