package unnamed

import android.content.Intent
import com.garrinix.android.GarrinixApplication
import com.garrinix.android.dashboard.ui.DashboardHostActivity
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import start.ScreenWalker

/**
 * The signed-in user's first dashboard of the stand-in server opened in the dashboard host, as a
 * tap on it in the home screen's collections (synced from the server as home syncs them) opens it.
 */
fun SignedInSession.openFirstDashboard(walker: ScreenWalker): DashboardHostActivity {
    val scope = (application as GarrinixApplication).generatedComponent() as AppComponent2
    val spaceId = AppComponent2.getUserPrefsRepository(scope).getCurrentSpace()!!.spaceId!!
    val repository = scope.garrinixDashboardRepositoryProvider.get() as GarrinixDashboardRepository
    val collection = runBlocking { repository.syncDashboards(spaceId) }.result!!.first()
    val intent = Intent(application, DashboardHostActivity::class.java)
        .putExtra("collection_uuid", collection.id).putExtra("collection_name", collection.name)
        .putExtra("dashboard_uuid", collection.dashboards.first().id).putExtra("collection_position", 0)
    return walker.open(intent).get() as DashboardHostActivity
}

/** The page's side of the dashboard host: the bridge its web view hands to the page's script. */
fun DashboardHostActivity.pageBridge(): DashboardJsBridge =
    shadowOf(dashboardFragment!!.getWebView()).getJavascriptInterface(DashboardJsBridgeFragment.JS_INTERFACE_NAME) as DashboardJsBridge
