/*
 * Reads and writes servers and sections through ServerRepository2 and its Room database,
 * implementing ServerRepositoryApi. Several methods pass the servers they load or save to
 * onServersChanged, which forwards only non-empty lists to serverListener.onConfigChanged and can
 * be overridden because it is open. Writes cast the interface types to ServerEntry and
 * SectionEntity, so other implementations fail with an exception. The observe methods wrap queries
 * in Room flows that re-run whenever ac_servers or ac_server_sections changes.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.runBlocking
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction
import com.branerix.android.appcore.model.serversettings.AcIServer
import com.branerix.android.appcore.model.serversettings.AcIServerSection
import com.branerix.android.appcore.model.serversettings.AcNewServerPlacement
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * A repository that can return and update [AcIServer] and [AcIServerSection] objects.
 */
open class ServerSettingsRepository(
    val database: ServerRepository2,
    val sectionSettings: ClientHolder,
    private val transactionRunner: LogcatLogger,
    val serverMapper: CustomServerSectionLoader,
    private val serverCache: ServerCache,
    private val sectionRepository: SectionRepository,
    private val serverListener: DemoServerFactory
) : ServerRepositoryApi {

    /**
     * The listener gets the rows flagged deleted = 1 before ServerTableTask runs, so it sees them
     * as they stood before that task.
     */
    override suspend fun purgeDeletedServers() {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ac_servers WHERE deleted = 1", 0)
        val servers = CoroutinesRoom.execute(database.database, false, CancellationSignal(), ServerQueryCallable(database, query, 0)) as List<AcIServer>
        onServersChanged(servers)
        // The true flag runs ServerTableTask inside a Room transaction.
        CoroutinesRoom.execute(database.database, true, ServerTableTask(database, 0))
    }

    override suspend fun updateServers(serverList: Array<AcIServer>) {
        // The listener is notified before the insert, so it still sees the list if the cast or
        // insert below throws.
        onServersChanged(serverList.toList())
        // Each element must be a ServerEntry; otherwise building the array throws a
        // ClassCastException after the notification has already fired.
        database.insertMissingSections(Array(serverList.size) { serverList[it] as ServerEntry })
    }

    override suspend fun clearDemoServer() {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ac_servers WHERE demo_server = 1", 0)
        (CoroutinesRoom.execute(database.database, false, CancellationSignal(), ServerQueryCallable(database, query, 16)) as AcIServer?)?.apply {
            // Only runs when a demo row exists; it calls serverListener directly, bypassing any
            // override of onServersChanged.
            serverListener.onConfigChanged(listOf(this))
        }

        val statement = AccountSqlStatements(database.database, 10)
        // The update or delete count from executeUpdateDelete is discarded; only completion
        // matters.
        CoroutinesRoom.execute(database.database, true, Callable { runShared(database.database, statement, {}) { it.executeUpdateDelete() } })
    }

    /**
     * Checks the database and returns whether the app has any servers.
     */
    override suspend fun hasAnyServers(): Boolean {
        val servers = database.getServerRows() as List<AcIServer>
        // An empty result causes no notification, because onServersChanged ignores empty lists.
        onServersChanged(servers)
        return servers.isNotEmpty()
    }

    /**
     * Saves the given servers in the database.
     */
    override suspend fun updateSelection(servers: LinkedHashSet<out AcIServer>): MdmPolicy {
        val saved = ServerRepository2.importMdmServers(
            database,
            LinkedHashSet(servers.map { it as ServerEntry }),
            true,
            true,
            transactionRunner
        )
        // The triple returned by importMdmServers is unpacked positionally into MdmPolicy's
        // constructor.
        val result = MdmPolicy(saved.first, saved.second, saved.third)

        onServersChanged(result.servers)
        return result
    }

    /**
     * Inserts a new single server.
     */
    suspend fun insertServerAt(server: AcIServer, index: Int, defaultSortIndex: Int): AcIServerSection? {
        // reorderServer returns a pair, and only its second element is returned; no listener
        // notification happens here.
        val result =
            ServerRepository2.reorderServer(
                database,
                server as ServerEntry,
                index,
                defaultSortIndex,
                transactionRunner
            )
        return result.second
    }

    /**
     * Fails with IllegalStateException rather than returning null when no server is selected.
     */
    override suspend fun getSelectedServer(): AcIServer {
        return database.getSelectedServer() as AcIServer?
            ?: throw IllegalStateException("There is no selected server available.")
    }

    /**
     * Whether servers may be added: the device management may forbid custom servers.
     */
    fun isAddingServersAllowed(): LiveData<Boolean> =
        MutableLiveData(runBlocking { sectionSettings.preferences.isAllowCustomServers() })

    /**
     * An existing section yields its own id, while a new section is inserted first and yields the
     * id that addSection returns, or null.
     */
    suspend fun resolveSectionId(placement: AcNewServerPlacement): Int? {
        return if (!placement.newSection) {
            placement.section.id.toInt()
        } else {
            (ServerRepository2.addSection(database, placement.section as SectionEntity) as Number?)?.toInt()
        }
    }

    override suspend fun addServer(server: AcIServer?, serverData: ServerFieldState?, newSectionPlacement: AcNewServerPlacement?): Boolean {

        if (server != null && server !is ServerEntry) {
            throw IllegalStateException("Only AcServer is supported by AcServerRepository.")
        }

        // With no placement, sectionId is null. If a placement is given but its section id
        // resolves to null, addServer returns false before any server is built.
        val sectionId = newSectionPlacement?.let { resolveSectionId(it) ?: return false }

        // When both are given, serverData overrides name and url. sectionId is always replaced, so
        // a null placement clears the server's existing section.
        val finalServer = if (server != null) {
            if (serverData == null) {
                (server as ServerEntry).copy(
                    sectionId = sectionId
                )
            } else {
                (server as ServerEntry).copy(
                    name = serverData.name,
                    url = serverData.url,
                    sectionId = sectionId
                )
            }
        } else if (serverData != null) {
            ServerEntry(
                serverData.name,
                serverData.url,
                sectionId,
                0
            )
        } else throw IllegalStateException("Both AcIServer and AcServerData are null, nothing to add.")

        // The Boolean from tryInsertServer is returned unchanged.
        return ServerRepository2.tryInsertServer(database, finalServer)
    }

    /**
     * Saves the given sections together with their servers.
     */
    override suspend fun saveSections(sectionsToSave: Map<AcIServerSection, List<AcIServer>>) {
        // All three checks run before the transaction, so invalid input throws without writing
        // anything.
        sectionsToSave.keys.forEach { if (it !is SectionEntity) throw IllegalStateException("Repository only supports AcServerSection") }
        // Duplicate names collapse in the set: two keys named "Work" give 1 distinct name against
        // 2 keys, which throws.
        if (sectionsToSave.keys.map { it.name }.toSet().size != sectionsToSave.keys.size) throw IllegalStateException("Section names must be unique!")

        sectionsToSave.flatMap { it.value }.forEach { if (it !is ServerEntry) throw IllegalStateException("Repository only supports AcServer") }

        // ServerSectionLoader receives this repository and the whole map and runs inside one
        // transaction.
        database.database.withTransaction(ServerSectionLoader(this, sectionsToSave))
    }

    /**
     * Updates already existing sections.
     */
    override suspend fun updateSections(changes: List<AcIServerSection>) {
        // A non-SectionEntity element throws a ClassCastException here, before SectionUpdateTask
        // runs.
        val changes = changes.map { it as SectionEntity }
        CoroutinesRoom.execute(database.database, true, SectionUpdateTask(database, changes))
    }

    /**
     * Fires when the server list changes so we can update anything that uses it.
     */
    open suspend fun onServersChanged(servers: List<AcIServer>) {
        // An empty list is dropped, so listeners are never called with nothing.
        if (servers.isNotEmpty()) {
            serverListener.onConfigChanged(servers)
        }
    }

    /**
     * Observes the currently selected server.
     */
    override fun observeSelectedServer(): Flow<AcIServer?> {
        // Excludes deleted rows and caps the result at one selected server.
        val query =
            RoomSQLiteQuery.acquire("SELECT * FROM ac_servers WHERE selected == 1 AND deleted = 0 LIMIT 1", 0)
        // Room re-runs the callable and emits again on every change to ac_servers.
        return CoroutinesRoom.createFlow(database.database, false, arrayOf("ac_servers"), ServerQueryCallable(database, query, 12)) as Flow<AcIServer?>
    }

    /**
     * Gives access to a flow of the current sections.
     */
    override fun observeSections(): Flow<List<AcIServerSection>> {
        // Each run takes a fresh query, since the callable releases the one it read.
        return CoroutinesRoom.createFlow(database.database, false, arrayOf("ac_server_sections"), Callable {
            // Rows come back ordered by section_order, so each emitted list keeps that order.
            val query = RoomSQLiteQuery.acquire("SELECT * FROM ac_server_sections ORDER BY section_order", 0)
            ServerQueryCallable(database, query, 4).call() as List<AcIServerSection>
        })
    }
}
