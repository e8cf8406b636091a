/*
 * Reads and updates stored server settings, where each ac_servers row may have a
 * garrinix_server_custom_data row with extra fields. Most getters read one field of
 * serverDao.selectSelectedServerWithExtra and return null when no server is selected. The setters
 * look up the selected row through database, throw IllegalStateException when there is none, and
 * pass its id with an updater to serverDao.updateServer.
 */
package unnamed

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ServerRepository(val serverDao: GarrinixServerDao, val database: ServerRepository2) {

    /**
     * Applies ServerSectionUpdate(2, null) to every row whose url equals name, including
     * duplicates. When no row matches, it first inserts a row built from name and updates that new
     * id, which comes back as a Number.
     */
    suspend fun getOrCreateServerId(name: String) {
        val servers = (database.getServerRows() as List<ServerEntry>).filter { it.url == name }
        if (servers.isEmpty()) {
            val repository = database
            val entry = ServerEntry(name, name, null, 0)
            val serverId = ServerRepository2.insertServer(repository, entry, false) as Number
            serverDao.updateServer(serverId.toLong().toInt(), ServerSectionUpdate(2, null))
        } else {
            for (serverEntry in servers) {
                serverDao.updateServer(serverEntry.serverId, ServerSectionUpdate(2, null))
            }
        }
    }

    /**
     * The selected server's API address: the one its sign-in's redirect kept (GarrinixURL), else the
     * server's own address (a plain http server's sign-in takes no redirect).
     */
    suspend fun getSelectedServerApiUrl(): String? {
        return serverDao.selectSelectedServerWithExtra()?.let { it.extra?.apiServerUrl ?: it.server.url }
    }

    /**
     * Lists the urls of servers flagged is_identified_nginx_server. The inner JOIN leaves out
     * servers that have no custom-data row, and the query runs once, outside a transaction.
     */
    suspend fun getNginxServerNames(): Array<String?> {
        val dao = serverDao
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM ac_servers JOIN garrinix_server_custom_data ON ac_servers.id = garrinix_server_custom_data.server_id WHERE is_identified_nginx_server == 1",
            0
        )
        val signal = CancellationSignal()
        val servers = CoroutinesRoom.execute(dao.database, false, signal, ServerSettingsQuery(dao, query, 1)) as Iterable<ServerWithExtra>
        return servers.map { it.server.url }.toTypedArray()
    }

    suspend fun getSelectedServerType(): CheckOutcome {
        // Picks the CheckOutcome.byOrdinal entry at the stored login type's ordinal, so the two
        // orders must line up. No selected server or no stored type gives BASIC.
        return serverDao.selectSelectedServerWithExtra()?.extra?.lastGarrinixLoginType?.let { CheckOutcome.byOrdinal[it.ordinal] } ?: CheckOutcome.BASIC
    }

    suspend fun getSelectedServerVersion(): String? {
        // A null version yields null.
        return serverDao.selectSelectedServerWithExtra()?.extra?.serverVersion
    }

    suspend fun getSelectedServer(): ServerConfig? {
        return serverDao.selectSelectedServerWithExtra()?.let { ServerModelMapper.toModel(it) }
    }

    /**
     * Room re-runs the query whenever either listed table changes, and each emission maps the
     * selected, non-deleted server to ServerConfig or null. The LEFT JOIN keeps servers that lack
     * a custom-data row.
     */
    fun observeServers(): Flow<ServerConfig?> {
        val dao = serverDao
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM ac_servers LEFT JOIN garrinix_server_custom_data ON ac_servers.id = garrinix_server_custom_data.server_id WHERE selected == 1 AND deleted == 0",
            0
        )
        val tables = arrayOf("ac_servers", "garrinix_server_custom_data")
        val flow = CoroutinesRoom.createFlow(dao.database, false, tables, ServerSettingsQuery(dao, query, 3)) as Flow<ServerWithExtra?>
        return flow.map { it?.let { ServerModelMapper.toModel(it) } }
    }

    suspend fun getSelectedServerNotificationBaseUrl(): String? {
        return serverDao.selectSelectedServerWithExtra()?.extra?.notificationBaseUrl
    }

    suspend fun getSelectedServerName(): String? {
        // The url column serves as the server's name, as in getNginxServerNames.
        return serverDao.selectSelectedServerWithExtra()?.server?.url
    }

    suspend fun getSelectedServerExtra(): Any? {
        // Yields the extra data's isPersonalServer value, or null when no server is selected or it
        // has no extra row.
        return serverDao.selectSelectedServerWithExtra()?.extra?.isPersonalServer
    }

    suspend fun selectServersMatchingHost(host: String) {
        val knownHost = try {
            URL(host).host
        } catch (e: MalformedURLException) {
            host
        }
        for (serverEntry in database.getServerRows() as List<ServerEntry>) {
            try {
                if (knownHost == URL(serverEntry.url).host) {
                    serverDao.updateServer(serverEntry.serverId, ServerSectionUpdate(2, null))
                }
            } catch (e: MalformedURLException) {
                // rows with an invalid url are skipped
            }

        }
    }

    /**
     * getSelectedServerType reads this value back through the ordinal lookup.
     */
    suspend fun setSelectedServerType(type: CheckOutcome) {
        serverDao.updateServer((database.getSelectedServer() as ServerEntry?)?.serverId ?: throw IllegalStateException("Trying to set selected server API url while no selected server available!"), ModeStateUpdater(type, null))
    }

    suspend fun setSelectedServerNotificationBaseUrl(baseUrl: String) {
        serverDao.updateServer((database.getSelectedServer() as ServerEntry?)?.serverId ?: throw IllegalStateException("Trying to set selected server notification base url while no selected server available!"), NotificationBaseUrlUpdater(baseUrl, null))
    }

    suspend fun setSelectedServerApiUrl(apiUrl: String) {
        serverDao.updateServer((database.getSelectedServer() as ServerEntry?)?.serverId ?: throw IllegalStateException("Trying to set selected server API url while no selected server available!"), ApiUrlUpdater(apiUrl, null))
    }

    suspend fun setSelectedServerVersion(version: String) {
        serverDao.updateServer((database.getSelectedServer() as ServerEntry?)?.serverId ?: throw IllegalStateException("Trying to set selected server version while no selected server available!"), VersionUpdater(version, null))
    }
}
