package unnamed

import android.os.CancellationSignal
import com.branerix.android.appcore.model.serversettings.AcIServer
import com.branerix.android.appcore.model.serversettings.AcIServerSection
import com.branerix.android.appcore.model.serversettings.AcNewServerPlacement

/**
 * A repository that can return and update [AcIServer] and [AcIServerSection] objects.
 */
open class ServerSettingsRepository(
    private val database: ServerRepository2,
    private val sectionSettings: ClientHolder,
    private val transactionRunner: Logger3,
    private val serverMapper: CustomServerSectionLoader,
    private val serverCache: ServerCache,
    private val sectionRepository: SectionRepository,
    private val serverListener: TooltipUrlHelper
) : ServerRepositoryApi {

    /**
     * Rows flagged deleted are passed to onServersChanged before the following statement runs.
     */
    override suspend fun purgeDeletedServers() {
        val query = SqlQuery.acquire(0, "SELECT * FROM ac_servers WHERE deleted = 1")
        val servers = QueryExecutor.execute(database.database, CancellationSignal(), ServerQuery(database, query, 0)) as List<AcIServer>
        onServersChanged(servers)
        StatementExecutor.execute(database.database, ServerStatement(database, 2))
    }

    override suspend fun updateServers(serverList: Array<AcIServer>) {
        onServersChanged(serverList.toList())
        // Every element must be a ServerEntry, otherwise the cast throws after listeners have
        // already been notified.
        database.insertMissingSections(Array(serverList.size) { serverList[it] as ServerEntry })
    }

    override suspend fun clearDemoServer() {
        val query = SqlQuery.acquire(0, "SELECT * FROM ac_servers WHERE demo_server = 1")
        (QueryExecutor.execute(database.database, CancellationSignal(), ServerQuery(database, query, 16)) as AcIServer?)?.apply {
            // Only a demo server that is found goes to the listener. A null result skips it.
            serverListener.onConfigChanged(listOf(this))
        }

        database.getServerCount()
    }

    /**
     * Checks the database and returns whether the app has any servers.
     */
    override suspend fun hasAnyServers(): Boolean {
        val servers = StatementExecutor.execute(database.database, ServerStatement(database, 0)) as List<AcIServer>
        onServersChanged(servers)
        return servers.isNotEmpty()
    }

    /**
     * Saves the given servers in the database.
     */
    override suspend fun updateSelection(servers: LinkedHashSet<AcIServer>): MdmPolicy {
        val result = database.saveServers(
            servers = LinkedHashSet(servers.map { it as ServerEntry }),
            deleteUnused = true,
            transactionRunner = transactionRunner,
            preventTempAdd = true
        )

        // Listeners receive the servers from the save result, not the input set.
        onServersChanged(result.servers)
        return result
    }

    /**
     * Inserts a new single server.
     */
    suspend fun insertServerAt(server: AcIServer, index: Int, defaultSortIndex: Int): AcIServer? {
        val result =
            database.insertServer(
                server = server as ServerEntry,
                index = index,
                defaultSortIndex = defaultSortIndex,
                transactionRunner = transactionRunner
            )
        // Only the second value of the insert result is returned.
        return result.second
    }

    override suspend fun getSelectedServer(): AcIServer {
        // Throws when no server is selected, so callers never get null.
        return database.getSelectedServer()
            ?: throw IllegalStateException("There is no selected server available.")
    }

    suspend fun resolveSectionId(placement: AcNewServerPlacement): Int? {
        // An existing section reuses its id. A new one is created first, and a null id from
        // creation gives null.
        return if (!placement.newSection) {
            placement.section.id.toInt()
        } else {
            database.createSection(placement.section as SectionEntity)?.toInt()
        }
    }

    override suspend fun addServer(server: AcIServer?, serverData: ServerFieldState?, newSectionPlacement: AcNewServerPlacement?): Boolean {

        // A null server is allowed only when serverData is given. A non-null server must be a
        // ServerEntry because copy is used below.
        if (server != null && server !is ServerEntry) {
            throw IllegalStateException("Only AcServer is supported by AcServerRepository.")
        }

        // No placement gives a null sectionId. A placement whose id cannot be resolved returns
        // false before anything is added.
        val sectionId = newSectionPlacement?.let { resolveSectionId(it) ?: return false }

        // serverId is always replaced by sectionId, even when it is null. Name and url come from
        // serverData when it is present.
        val finalServer = if (server != null) {
            if (serverData == null) {
                (server as ServerEntry).copy(
                    serverId = sectionId
                )
            } else {
                (server as ServerEntry).copy(
                    name = serverData.name,
                    url = serverData.url,
                    serverId = sectionId
                )
            }
        } else if (serverData != null) {
            ServerEntry(
                name = serverData.name,
                url = serverData.url,
                serverId = sectionId
            )
        } else throw IllegalStateException("Both AcIServer and AcServerData are null, nothing to add.")

        return database.addServerEntry(finalServer)
    }

    /**
     * Saves the given sections together with their servers.
     */
    override suspend fun saveSections(sectionsToSave: Map<AcIServerSection, List<AcIServer>>) {
        // All checks run before the transaction starts, so invalid input writes nothing. Duplicate
        // section names throw.
        sectionsToSave.keys.forEach { if (it !is SectionEntity) throw IllegalStateException("Repository only supports AcServerSection") }
        if (sectionsToSave.keys.map { it.name }.toSet().size != sectionsToSave.keys.size) throw IllegalStateException("Section names must be unique!")

        sectionsToSave.flatMap { it.value }.forEach { if (it !is ServerEntry) throw IllegalStateException("Repository only supports AcServer") }

        database.runInTransaction(ServerSectionLoader(this, sectionsToSave, null))
    }

    /**
     * Updates already existing sections.
     */
    override suspend fun updateSections(changes: List<AcIServerSection>) {
        val changes = changes.map { it as SectionEntity }
        database.flattenSections(changes)
    }

    /**
     * Fires when the server list changes so we can update anything that uses it.
     */
    open suspend fun onServersChanged(servers: List<AcIServer>) {
        // An empty list is never forwarded to the listener.
        if (servers.isNotEmpty()) {
            serverListener.onConfigChanged(servers)
        }
    }

    /**
     * Observes the currently selected server.
     */
    override fun observeSelectedServer(): TrackedQuery<AcIServer?> {
        val query =
            SqlQuery.acquire(0, "SELECT * FROM ac_servers WHERE selected == 1 AND deleted = 0 LIMIT 1")
        // The flow runs the query again when ac_servers is invalidated. It emits at most one
        // non-deleted selected server.
        return database.database.invalidationTracker.createFlow(arrayOf("ac_servers"), ServerQuery(database, query, 12))
    }

    /**
     * Gives access to a flow of the current sections.
     */
    override fun observeSections(): ScheduledTaskRunner2<List<AcIServerSection>> {
        val mapped = MappedFlow(sectionSettings.settings.dataStore.data, 1)
        return FlowAdapters.adapt(MappedFlow(mapped, 3))
    }
}
