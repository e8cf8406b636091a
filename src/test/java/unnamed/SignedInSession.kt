package unnamed

import android.app.Application
import com.garrinix.android.GarrinixApplication
import kotlinx.coroutines.runBlocking
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.StandInServer

/**
 * A signed-in session as the app makes one: the stand-in server stored and selected in
 * ac_servers (ServerRepository), then the app's own LoginTask signs the user in (cookies in the
 * container's CookieStore, the user's profile and current space in the user's preferences).
 */
class SignedInSession(val server: StandInServer, user: String, password: String) {
    val application: Application = RuntimeEnvironment.getApplication()
    val container: AppContainer =
        (application as GarrinixApplication).generatedComponent().let { component ->
            (component as AppComponent2).garrinixAppContainerProvider.get() as AppContainer
        }

    init {
        // The home screen's page proxy keeps its fixed port (10101) while the app runs: the one
        // of the previous test's (now gone) application makes room for this one's.
        lastProxy?.stop()
        lastProxy = container.serverProxy
        online()
        val url = server.baseUrl().trimEnd('/')
        runBlocking {
            val servers = container.serverRepository as ServerRepository
            servers.getOrCreateServerId(url)
            // the stored servers outlive a test (the database is the app's one instance): select this run's
            val row = (servers.database.getServerRows() as List<ServerEntry>).first { it.url == url }
            ServerRepository2.selectServer(servers.database, row.serverId)
        }
        val task = LoginTask()
        task.runTask(arrayOf(container, user, password, application, container.credentialsRepository, null))
    }

    /** The device is online: its active network reaches the internet. */
    private fun online() {
        val connectivity = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    private companion object {
        var lastProxy: GarrinixServerProxy? = null
    }
}

/**
 * Stops the app's local dashboard proxy: MainActivity starts it on its fixed port and a real process ends with
 * it, while the tests share one JVM (call it after each test that opens the home screen).
 */
fun stopLocalProxy() {
    val component = (RuntimeEnvironment.getApplication() as GarrinixApplication).generatedComponent()
    ((component as AppComponent2).garrinixAppContainerProvider.get() as AppContainer).serverProxy.stop()
}

/**
 * A test's stand-in server with alice signed in to it ([session], on first use); after the test the app's
 * local dashboard proxy and the server stop.
 */
class AliceSignedIn : ExternalResource() {
    val server: StandInServer = StandInServer.start(0)
    val session by lazy { SignedInSession(server, "alice", "Wonderland-1") }

    override fun after() {
        stopLocalProxy()
        server.stop()
    }
}
