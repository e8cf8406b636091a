package unnamed

import android.app.Application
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
 * The rules the server settings and MDM jobs rest on: servers the MDM hands out replace the
 * managed list and push a user's server of the same name aside, custom servers go when the MDM
 * forbids them, and the connection test answers for a server that is there and one that is not.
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
            database.serverRepository(), mdmRepository, Logger3("test", false), CustomServerSectionLoader(resources),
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

    private fun checker(): ServerAvailabilityChecker2 {
        val connection = TestBasicServerConnectionRepository()
        return ServerAvailabilityChecker2(RestrictionDefaults(context.resources), BasicServerConnectionHolder(connection), ServerConnectionHolder(connection))
    }
}
