package com.garrinix.android.list

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.garrinix.android.R
import com.garrinix.android.dashboard.ui.DashboardHostActivity
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.ScreenWalker
import unnamed.DashboardApiClient
import unnamed.AliceSignedIn
import unnamed.openFirstDashboard
import unnamed.pageBridge

/**
 * The host's bookmarks entry lists the dashboard's bookmarks the server holds (alice's
 * seeded "West region"); picking one applies it to the page, and the list creates, renames and
 * deletes them.
 */
@RunWith(RobolectricTestRunner::class)
class BookmarksTest {
    @get:Rule
    val signedIn = AliceSignedIn()
    private val walker = ScreenWalker()
    private lateinit var host: DashboardHostActivity
    private lateinit var request: Intent

    @Before
    fun openBookmarks() {
        host = signedIn.session.openFirstDashboard(walker)
        // bookmarks load on the page's loadingStart (DashboardHostActivity.onDashboardLoadingStart)
        host.pageBridge().onLoadingProgress("loadingStart:" + host.collectionUuid + ":" + host.selectedDashboard!!.id)
        host.pageBridge().onLoadingProgress("pageLoaded:" + host.selectedDashboard!!.id)
        walker.until(host) { host.bookmarkItems.isNotEmpty() }
        // the host acts on the loaded bookmarks (BookmarkResultHandler): its bookmarks item is usable
        walker.until(host) { host.toolbar!!.menu.findItem(R.id.action_bookmarks)?.isEnabled == true }
    }

    /** The bookmark list as the host's menu opens it, showing alice's seeded bookmark. */
    private fun list(): Activity {
        shadowOf(host).clickMenuItem(R.id.action_bookmarks)
        request = shadowOf(host).nextStartedActivity
        // the list gets its own copy of the host's items, as a parcelled intent carries them
        val parcel = Parcel.obtain().apply { request.writeToParcel(this, 0); setDataPosition(0) }
        val list = walker.open(Intent.CREATOR.createFromParcel(parcel).apply { setExtrasClassLoader(javaClass.classLoader) }).get()
        walker.until(list) { "West region" in walker.visibleTexts(list) }
        return list
    }

    private fun row(list: Activity): View =
        walker.settle(list, 300L).let { list }.findViewById<RecyclerView>(R.id.editable_list_recycler_view).findViewHolderForAdapterPosition(0)!!.itemView

    /** Types [text] into the dialog the list shows and confirms it. */
    private fun answer(text: String) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        fun input(view: View): EditText? =
            view as? EditText ?: (0 until ((view as? ViewGroup)?.childCount ?: 0)).firstNotNullOfOrNull { input((view as ViewGroup).getChildAt(it)) }
        input(dialog.window!!.decorView)!!.setText(text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** Leaves the list (back) and hands its result to the host. */
    private fun back(list: Activity) {
        walker.settle(list, 300L)
        while (!list.isFinishing) list.onBackPressed()
        shadowOf(host).receiveResult(request, shadowOf(list).resultCode, shadowOf(list).resultIntent)
    }

    private fun serverNames(): List<String> =
        runBlocking { DashboardApiClient.bookmarks(signedIn.session.container).getBookmarks(host.currentSpaceId, host.collectionUuid!!) }.map { it.name }

    private fun lastScript(): String? = shadowOf(host.dashboardFragment!!.getWebView()).lastEvaluatedJavascript

    @Test
    fun aPickedBookmarkIsAppliedToThePage() {
        val id = host.bookmarkItems.first().id
        val list = list()
        row(list).performClick()
        back(list)
        assertEquals(id, host.dashboardFragment!!.getDashboardController().appliedBookmarkId)
        assertTrue(lastScript()!!.endsWith(".applyBookmark(\"$id\")"))
    }

    @Test
    fun aCreatedBookmarkIsListedOnceThePageHasMadeIt() {
        val list = list()
        shadowOf(list).clickMenuItem(R.id.action_add)
        answer("East region")
        back(list)
        assertTrue(lastScript()!!.endsWith(".createBookmark(\"East region\")"))
        // the page makes it on the server and reports it through its bridge
        val made = (URL(signedIn.server.baseUrl() + "SMIWeb/rest/v1/spaces/${host.currentSpaceId}/dashboards/${host.collectionUuid}/bookmarks")
            .openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            for ((name, value) in signedIn.session.container.cookieManager.headersMap()) setRequestProperty(name, value)
            outputStream.write("{\"name\":\"East region\",\"dashboardPageId\":\"${host.selectedDashboard!!.id}\"}".toByteArray())
            inputStream.reader().readText()
        }
        host.pageBridge().onBookmark(made)
        walker.until(host) { host.bookmarkItems.any { it.name == "East region" && !it.id.startsWith("drxit-item-") } }
    }

    @Test
    fun aRenamedBookmarkIsRenamedOnTheServer() {
        val list = list()
        shadowOf(list).clickMenuItem(R.id.action_edit)
        row(list).performLongClick()
        answer("West coast")
        back(list)
        walker.until(host) { serverNames() == listOf("West coast") }
    }

    @Test
    fun aDeletedBookmarkIsDeletedOnTheServer() {
        val list = list()
        shadowOf(list).clickMenuItem(R.id.action_edit)
        row(list).performClick()
        shadowOf(list).clickMenuItem(R.id.action_delete)
        back(list)
        walker.until(host) { serverNames().isEmpty() }
    }
}
