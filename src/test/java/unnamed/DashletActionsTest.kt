package unnamed

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.garrinix.android.R
import start.ScreenWalker

/** A dashlet the page reports (onDashletMenu) opens the dashlet actions sheet with its actions. */
@RunWith(RobolectricTestRunner::class)
class DashletActionsTest {
    @get:Rule
    val signedIn = AliceSignedIn()

    @Test
    fun dashletMenuListsTheDashletsActions() {
        val walker = ScreenWalker()
        val host = signedIn.session.openFirstDashboard(walker)
        walker.settle(host, 500L)
        host.pageBridge().onDashletMenu(
            """{"dashletInfo":{"reportType":"VIZ"},"position":{"x":10,"y":10,"width":200,"height":100},
            "chart":{"x":10,"y":20,"width":200,"height":80},"menu":[{"name":"VIEW_SELECTOR","label":"Change view"},
            {"name":"COLUMN_SELECTOR","label":"Columns"},{"name":"CREATE_NOTIFICATION","label":"Create notification"}]}"""
        )
        walker.settle(host, 500L)
        val sheet = host.supportFragmentManager.findFragmentByTag("DashletActionsBottomSheet") as DashletActionsBottomSheet
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.menu_item_rv)
        assertEquals(3, rows.adapter!!.itemCount)
    }
}
