package unnamed

import android.app.Application
import android.net.Uri
import android.os.Looper
import java.io.File
import org.robolectric.Shadows.shadowOf
import androidx.room.Room
import com.branerix.android.appcore.model.serversettings.AcIServer
import com.branerix.android.appskeleton_customization.storage.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServer

/**
 * The rules the server settings and MDM screens rest on: servers the MDM hands out replace the
 * managed list and push a user's server of the same name aside, custom servers go when the MDM
 * forbids them, the connection test answers for a server that is there and one that is not, and
 * a server file is stored unless it is too large.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerSettingsRulesTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    private lateinit var database: AppDatabase
    private lateinit var repository: ServerSettingsRepository
    private lateinit var mdmRepository: ClientHolder

    @Before
    fun setUp() {
        database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        val resources = RestrictionDefaults(context.resources)
        mdmRepository = ClientHolder(UserPreferences(context, resources) { null })
        repository = ServerSettingsRepository(
            database.serverRepository(), mdmRepository, LogcatLogger("test", false), CustomServerSectionLoader(resources),
            ServerCache(), SectionRepository(), DemoServerFactory(20)
        )
    }

    @After
    fun tearDown() {
        database.close()
    }

    private suspend fun servers(): List<ServerEntry> = database.serverRepository().getServerRows() as List<ServerEntry>

    @Test
    fun managedServersReplaceTheListAndCustomServersGoWhenForbidden() = runBlocking {
        // The user adds a server, which becomes the selected one.
        assertTrue(repository.addServer(null, ServerFieldState("Sales", "https://sales.example.org/"), null))
        val adapter = ServerRepositoryAdapter(repository)
        val loader = ServerListLoader(adapter, GarrinixDialog(QrCodeProcessor(context), 4))
        val errors = mutableListOf<Exception>()

        val result = loader.loadServers(
            """[{"serverName":"Sales","serverURL":"https://mdm-sales.example.org/"}]""",
            arrayListOf("""{"serverName":"Finance","serverURL":"https://finance.example.org/"}""", "not a server"),
            { errors.add(it) }
        )

        assertTrue(result.hasChanges)
        val byName = servers().associateBy { it.name }
        // The managed servers are MDM servers, first in the list; the user's "Sales" made way.
        assertTrue(byName.getValue("Sales").isMdmServer)
        assertTrue(byName.getValue("Finance").isMdmServer)
        assertFalse(byName.getValue("Sales*").isMdmServer)
        assertEquals("https://sales.example.org/", byName.getValue("Sales*").url)
        assertNotNull(repository.getSelectedServer())

        // With custom servers forbidden, only the managed ones stay.
        val (flagChanged, listChanged) = MdmServerUseCase(mdmRepository, adapter).process(false)
        assertTrue(flagChanged)
        assertTrue(listChanged)
        assertEquals(setOf("Sales", "Finance"), servers().map { it.name }.toSet())
        assertTrue(servers().any { it.isSelected })
    }

    @Test
    fun connectionTestAnswersForReachableAndUnreachableServers() = runBlocking {
        val standIn = StandInServer.start(0)
        try {
            val checker = checker()
            val basic = ServerEntry("Stand-in", standIn.baseUrl(), null, 0)
            assertTrue(checker.isServerAvailable(basic, ServerFieldState(basic.name, basic.url)).isValid)

            val oAuth = ServerConfigurationParser.parse(
                context,
                """{"iu":"${standIn.baseUrl()}","pu":"${standIn.baseUrl()}","oa":"oauth2/authorize","ot":"oauth2/token","or":"oauth2/revoke","ti":"T1","cn":"app","ci":"id","cs":"secret","ev":"PRD"}""",
                "Garrinix",
                false
            ) as AcIServer
            assertTrue(checker.isServerAvailable(oAuth, ServerFieldState(oAuth.name, oAuth.url)).isValid)
        } finally {
            standIn.stop()
        }
        val gone = checker().isServerAvailable(null, ServerFieldState("Gone", "http://127.0.0.1:1/"))
        assertFalse(gone.isValid)
        assertEquals(context.getString(R.string.as_server_settings_could_not_locate_host), gone.errorMessage)
    }

    @Test
    fun importedFileGivesItsServerAndTooLargeFilesAreRefused() {
        val presenter = UriPresenter(context, 200L)
        val events = mutableListOf<LoadResult>()
        presenter.fileContentResult.observeForever { it.getContentIfNotHandled()?.let(presenter::parseServers) }
        presenter.serverParsingResult.observeForever { event -> event.getContentIfNotHandled()?.let { events.add(it) } }

        val file = File(context.cacheDir, "finance.ionapi")
        file.writeText("{\"serverName\":\"Finance\",\"serverURL\":\"https://finance.example.org/\"}")
        presenter.readFileContent(Uri.fromFile(file))
        waitFor { events.size == 1 }
        assertEquals("Finance", (events[0].value as AcIServer).name)

        file.writeText("x".repeat(201))
        presenter.readFileContent(Uri.fromFile(file))
        waitFor { events.size == 2 }
        assertEquals(context.getString(R.string.cui_servers_import_file_too_large), events[1].error)
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    private fun checker(): ServerAvailabilityChecker2 {
        val connection = TestBasicServerConnectionRepository()
        return ServerAvailabilityChecker2(RestrictionDefaults(context.resources), BasicServerConnectionHolder(connection), ServerConnectionHolder(connection))
    }
}
