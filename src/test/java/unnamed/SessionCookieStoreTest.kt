package unnamed

import android.app.Application
import androidx.room.Room
import com.branerix.android.appskeleton_customization.storage.AppDatabase
import com.branerix.android.appskeleton_customization.storage.AppDatabase_Impl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The session store the sign-in rests on (garrinix_global_data through the global data
 * repository): the SSO token, the refresh token and a cookie are stored one by one, each store
 * keeps what the others stored, and a store replaces the earlier value.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionCookieStoreTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    private lateinit var database: AppDatabase

    @Before
    fun setUp() {
        database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun tearDown() {
        database.close()
    }

    @Test
    fun storesEachValueAndKeepsTheOthers() = runBlocking {
        val repository = DashboardApi(GarrinixGlobalDao(database as AppDatabase_Impl))
        assertNull(repository.fetchLabel())

        repository.storeText("sso-1")
        repository.storeRefreshToken("refresh-1")
        repository.runRequest { it.copy(xsrfToken = "xsrf-1") }
        assertEquals("sso-1", repository.fetchLabel())
        assertEquals("refresh-1", repository.fetchScore())
        assertEquals("xsrf-1", repository.fetchLevel())

        repository.storeText("sso-2")
        assertEquals("sso-2", repository.fetchLabel())
        assertEquals("refresh-1", repository.fetchScore())
        assertEquals("xsrf-1", repository.fetchLevel())
    }

    /** A Cookie header as the dashboard proxy gets it (pairs split by "; "): every cookie of it is read. */
    @Test
    fun everyCookieOfACookieHeaderIsRead() {
        val cookies = CookieStore(null, null).parseCookieHeader("_ga=GA1.1; _gat_newDashboards=1; Cookie=session-1")
        assertEquals(listOf("_ga" to "GA1.1", "_gat_newDashboards" to "1", "Cookie" to "session-1"), cookies.map { it.name to it.value })
    }
}
