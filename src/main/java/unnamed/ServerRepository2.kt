/*
 * Wraps a Room database of servers (table ac_servers) and server sections (ac_server_sections)
 * behind suspend functions that either run raw queries or hand numbered task objects to
 * CoroutinesRoom.execute and withTransaction. The constructor builds insertion, deletion and
 * update adapters and numbered statement objects once, and the companion functions reach them, and
 * the database, through the repository instance passed in. Several write paths follow the write
 * with a selection step (ensureServerSelected, selectDefaultIfAnySelected or selectAnotherServer),
 * and that step must run after the write so it sees the changed table. fetchMdmUpdate compares an
 * incoming MDM list with the stored rows and then deletes, updates, reorders and inserts rows. The
 * listing queries sort by section, then MDM rows first, then server order, and withSectionHeaders
 * flattens those rows into one list with section headers.
 */
package unnamed

import android.database.sqlite.SQLiteConstraintException
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query as dbQuery
import androidx.room.util.appendPlaceholders
import androidx.room.withTransaction
import androidx.sqlite.db.SimpleSQLiteQuery
import com.branerix.android.appcore.model.serversettings.AcIServerSection
import java.util.concurrent.Callable
import com.branerix.android.appskeleton_customization.storage.AppDatabase_Impl as Database

/**
 * Keeps the same Database instance as a public field so that companion functions and task objects
 * given this repository can reach it; ServerRepositoryBase supplies the overridden prepareVacuum
 * and executeStatement.
 */
class ServerRepository2(database: Database) : ServerRepositoryBase(database) {
    @JvmField val converter = ListConverter()

    @JvmField val database: Database = database
    /**
     * The trailing integer picks between variants of the same adapter class; each field is a
     * JvmField so code handed this repository reads it directly without a getter.
     */
    @JvmField val serverInsertionAdapter = ServerInsertionAdapter(this, database, 0)
    @JvmField val serverIgnoringInsertionAdapter = ServerInsertionAdapter(this, database, 1)
    @JvmField val sectionInsertionAdapter = SectionInsertionAdapter(database, 0)
    @JvmField val serverDeletionAdapter = DeletionAdapter(database, 0)
    @JvmField val sectionDeletionAdapter = DeletionAdapter(database, 1)
    @JvmField val serverUpdateAdapter = EntityUpdateAdapter_ServerUpdate(this, database, 0)
    @JvmField val serverIgnoringUpdateAdapter = EntityUpdateAdapter_ServerUpdate(this, database, 1)

    init {
        DeletionAdapter(database, 2)
        AccountSqlStatements(database, 12)
    }

    /**
     * Kotlin runs property initializers and init blocks strictly top to bottom, so these statement
     * objects are built in the order 2, 12, 3, 4, 5, 6, 7 through 11.
     */
    @JvmField val sharedStatement3 = AccountSqlStatements(database, 3)
    @JvmField val sharedStatement4 = AccountSqlStatements(database, 4)

    init {
        AccountSqlStatements(database, 5)
        AccountSqlStatements(database, 6)
    }

    @JvmField val sharedStatement7 = AccountSqlStatements(database, 7)
    @JvmField val sharedStatement8 = AccountSqlStatements(database, 8)
    @JvmField val sharedStatement9 = AccountSqlStatements(database, 9)
    @JvmField val sharedStatement10 = AccountSqlStatements(database, 10)
    @JvmField val sharedStatement11 = AccountSqlStatements(database, 11)

    companion object {

        @JvmStatic
        suspend fun getMdmServerIds(repository: ServerRepository2): List<ServerEntry> {
            // Reads every row whose mdm_server column is 0, without a write transaction, using
            // query callable variant 3 and a fresh CancellationSignal.
            val query = RoomSQLiteQuery.acquire("SELECT * FROM ac_servers WHERE mdm_server = 0", 0)
            val servers = CoroutinesRoom.execute(repository.database, false, CancellationSignal(), ServerQueryCallable(repository, query, 3)) as List<ServerEntry>
            // An empty result returns at once, so no write transaction is opened when there is
            // nothing to process.
            if (servers.isEmpty()) {
                return servers
            }
            // The rows just read are handed to the transaction block, and the caller gets that
            // same list back; the transaction's own result is dropped.
            repository.database.withTransaction(ServerListTransaction(repository, servers, 1))
            return servers
        }

        @JvmStatic
        suspend fun countMdmServers(repository: ServerRepository2, list: List<ServerEntry>): Int {
            // An empty list returns 0 without touching the database.
            if (list.isEmpty()) return 0
            val count = (CoroutinesRoom.execute(repository.database, true, ServerListWriteTask(repository, list, 1)) as Number).toInt()
            // Runs only after the write, so the follow-up table task sees the changed rows; it
            // fires only if some entry in the input had isSelected set.
            repository.selectDefaultIfAnySelected(list)
            return count
        }

        @JvmStatic
        suspend fun deleteServersByIds(repository: ServerRepository2, list: ArrayList<ServerEntry>): Int {
            if (list.isEmpty()) return 0
            // Only ids are passed to the delete task; the full entries are kept so the selected
            // check below can still read isSelected.
            val list2 = list.map { it.serverId }
            val count = (CoroutinesRoom.execute(repository.database, true, ServerDeleteTask(repository, ArrayList(list2), 2)) as Number).toInt()
            repository.selectDefaultIfAnySelected(list)
            return count
        }

        @JvmStatic
        suspend fun importMdmServers(
            repository: ServerRepository2,
            mdmUrls: LinkedHashSet<ServerEntry?>,
            ignoreBranding: Boolean,
            ignoreTimeoutKeys: Boolean,
            logger: AppLogger?
        ): Triple<List<ServerEntry>, List<ServerEntry>, List<ServerEntry>> {
            // The whole diff runs inside one Room transaction, so a constraint failure in any of
            // its writes rolls all of them back; only SQLiteConstraintException is caught, and any
            // other exception reaches the caller.
            return try {
                repository.database.withTransaction {
                    fetchMdmUpdate(repository, mdmUrls, ignoreBranding, ignoreTimeoutKeys, logger)
                } as Triple<List<ServerEntry>, List<ServerEntry>, List<ServerEntry>>
            } catch (sQLiteConstraintException: SQLiteConstraintException) {
                logger?.logExceptionWithMessage(sQLiteConstraintException, "Error when importing MDM servers.")
                val empty = emptyList<ServerEntry>()
                // After a constraint failure the caller sees three empty lists, the same shape as
                // a successful run that changed nothing.
                Triple(empty, empty, empty)
            }
        }

        @JvmStatic
        suspend fun fetchMdmUpdate(
            repository: ServerRepository2,
            mdmUrls: LinkedHashSet<ServerEntry?>,
            ignoreBranding: Boolean,
            ignoreTimeoutKeys: Boolean,
            logger: AppLogger?
        ): Triple<List<ServerEntry>, List<ServerEntry>, List<ServerEntry>> {
            val filteredMdmUrls = ArrayList<ServerEntry>()
            for (mdmUrl in mdmUrls) {
                // Null entries are dropped; cloud servers are kept only when ignoreTimeoutKeys is
                // true and all others only when ignoreBranding is true. With both flags false
                // nothing passes, so every stored MDM row ends up in the delete set below.
                if (mdmUrl != null && (if (ServerTypes.isCloudServer(mdmUrl)) ignoreTimeoutKeys else ignoreBranding)) {
                    filteredMdmUrls.add(mdmUrl)
                }
            }
            // Rows come back sorted by section order, then MDM rows first, then server order, so
            // the public servers below are walked in their displayed order.
            val currentServers = repository.getServerRows() as Iterable<ServerEntry>

            val currentMdmServers = ArrayList<ServerEntry>()
            val currentPublicServers = ArrayList<ServerEntry>()
            currentServers.forEach { server ->
                if (server.isMdmServer) {
                    currentMdmServers.add(server)
                } else {
                    currentPublicServers.add(server)
                }
            }

            // associateBy keeps the last row for a duplicate ServerKey, so only one stored MDM row
            // per key can be matched.
            val currentMdmServersMap = currentMdmServers.associateBy { ServerKey(it) }

            // Whatever is left in this map after matching is no longer delivered by MDM
            val mdmServersToDelete = currentMdmServersMap.toMutableMap()
            // Keyed by name, so a later incoming entry with a name already present replaces the
            // earlier value but keeps the earlier insertion position in the LinkedHashMap.
            val mdmServersToUpsert = LinkedHashMap<String, ServerEntry>()
            // Holds existing rows that are written back with list write task 2: matched MDM rows
            // whose order changed, renamed public rows, and possibly the row chosen as the new
            // selection.
            val deletedServersToUndelete = ArrayList<ServerEntry>()
            val nonMdmServersToReorder = ArrayList<ServerEntry>()
            var firstMdmServer: ServerEntry? = null
            // MDM orders become positions in the filtered list. Example: incoming [A, B, C] with B
            // stored at order 5 gives new A order 0, B moved to order 1 and queued, and new C
            // order 2.
            filteredMdmUrls.forEachIndexed { index, mdmUrl ->
                val server = mdmServersToDelete.remove(ServerKey(mdmUrl))
                if (server == null) {
                    // The order is set on the incoming object before any copy, so the copy made
                    // next carries the same order.
                    mdmUrl.order = index
                    val newMdmServer = if (mdmUrl.isMdmServer) mdmUrl else mdmUrl.copy(isMdmServer = true)
                    mdmServersToUpsert[mdmUrl.name] = newMdmServer
                    // firstMdmServer ends up as the first surviving MDM entry in incoming order,
                    // whether it is new or already stored.
                    if (firstMdmServer == null) {
                        firstMdmServer = newMdmServer
                    }
                } else {
                    if (server.order != index) {
                        server.order = index
                        deletedServersToUndelete.add(server)
                    }
                    if (firstMdmServer == null) {
                        firstMdmServer = server
                    }
                }
            }

            val nonMdmServerHosts = currentPublicServers.map { it.name }.toHashSet()
            // Public servers are numbered after all MDM entries. Example: three filtered MDM
            // entries give public servers orders 3, 4, 5 and so on.
            var nonMdmServerOrder = filteredMdmUrls.size
            for (server in currentPublicServers) {
                var savedServer = server
                val newHost = savedServer.name
                val renamed: Boolean
                if (mdmServersToUpsert.containsKey(newHost)) {
                    // A new MDM server takes this name: append '*' until the name is unique
                    var sn = newHost
                    // Example: if a new MDM server takes the name "x" and a public server already
                    // has "x*", the public "x" becomes "x**".
                    do {
                        sn = "$sn*"
                    } while (nonMdmServerHosts.contains(sn) || mdmServersToUpsert.containsKey(sn))
                    // The set is updated so that later renames in this loop also avoid the name
                    // just taken.
                    nonMdmServerHosts.remove(newHost)
                    nonMdmServerHosts.add(sn)
                    savedServer = savedServer.copy(name = sn)
                    // The copy is queued before its order is set below; since the order is set on
                    // this same object, the queued row still carries the new order.
                    deletedServersToUndelete.add(savedServer)
                    renamed = true
                } else {
                    renamed = false
                }
                if (savedServer.order != nonMdmServerOrder) {
                    savedServer.order = nonMdmServerOrder
                    // Renamed rows are already in the update list, so they are not queued a second
                    // time for reordering.
                    if (!renamed) {
                        nonMdmServersToReorder.add(savedServer)
                    }
                }
                // Reached only when no filtered MDM entry exists, making the first public server
                // the fallback for selection.
                if (firstMdmServer == null) {
                    firstMdmServer = savedServer
                }
                nonMdmServerOrder++
            }

            val mdmServersToDeleteList = mdmServersToDelete.values.toList()
            // Checked before the delete runs, while the rows still report their isSelected flag.
            val mdmServersToDeleteContainSelectedServer = mdmServersToDeleteList.any { it.isSelected }

            // Runs list write task 1 on the stored MDM rows that were not matched; its result is
            // counted as deleted rows.
            val deletedRowsCount =
                (CoroutinesRoom.execute(repository.database, true, ServerListWriteTask(repository, mdmServersToDeleteList, 1)) as Number).toInt()

            if (mdmServersToDeleteContainSelectedServer) {
                // the selected server is deleted, so the first remaining server becomes selected
                val firstServer = firstMdmServer
                // firstServer is null only when there are no filtered MDM entries and no public
                // servers, and then nothing is selected here.
                if (firstServer != null) {
                    val selectedServer = firstServer.copy(isSelected = true)
                    val hostKey = firstServer.name
                    // An existing row is written back through the update list. If an unselected
                    // copy was queued, it was the first entry queued in its list, because
                    // firstServer is the first element that loop handled, so only the head is
                    // checked and removed to avoid writing the row twice.
                    if (!mdmServersToUpsert.containsKey(hostKey)) {
                        if (deletedServersToUndelete.firstOrNull() == firstServer) {
                            deletedServersToUndelete.removeAt(0)
                        } else if (nonMdmServersToReorder.firstOrNull() == firstServer) {
                            nonMdmServersToReorder.removeAt(0)
                        }
                        deletedServersToUndelete.add(selectedServer)
                    } else {
                        // A new row is replaced in place by its selected copy, so its insertion
                        // position and order stay the same.
                        mdmServersToUpsert[hostKey] = selectedServer
                    }
                }
            }

            val updatedRowsCount =
                (CoroutinesRoom.execute(repository.database, true, ServerListWriteTask(repository, deletedServersToUndelete, 2)) as Number).toInt()
            val reorderedRowsCount =
                (CoroutinesRoom.execute(repository.database, true, ServerListWriteTask(repository, nonMdmServersToReorder, 2)) as Number).toInt()

            val serversToInsert = mdmServersToUpsert.values.toList()
            // New rows go through transaction block variant 2, which returns one row id per
            // server.
            val rowIds = repository.database.withTransaction(ServerListTransaction(repository, serversToInsert, 2)) as Array<Long>
            val insertedRowsCount = RowCounts.countInserted(rowIds)
            // zip pairs each inserted server with its row id in list order and stores the id as
            // serverId.
            val insertedServers = serversToInsert.zip(rowIds) { server, rowId -> server.copy(serverId = rowId.toInt()) }

            // A count mismatch only produces a warning; the writes already made stay in the
            // surrounding transaction.
            if ((insertedRowsCount != mdmServersToUpsert.size ||
                        updatedRowsCount != deletedServersToUndelete.size ||
                        reorderedRowsCount != nonMdmServersToReorder.size ||
                        deletedRowsCount != mdmServersToDelete.size) && logger != null
            ) {
                logger.logWarning(
                    "Could not update / reorder / insert / delete all MDM servers. Server # to be updated: %d, updated rows #: %d. Non-MDM server # to be reordered: %d, reordered rows #: %d. New MDM server #: %d, inserted rows #: %d. Server # to be deleted: %d, deleted rows #: %d.",
                    deletedServersToUndelete.size, updatedRowsCount, nonMdmServersToReorder.size,
                    reorderedRowsCount, mdmServersToUpsert.size, insertedRowsCount, mdmServersToDelete.size, deletedRowsCount
                )
            }

            // Returns the inserted rows with their ids, the stored MDM rows that were not matched,
            // and the written-back rows; public rows that were only reordered are not reported.
            return Triple(insertedServers, mdmServersToDeleteList, deletedServersToUndelete)
        }

        @JvmStatic
        suspend fun insertServers(repository: ServerRepository2, list: List<ServerEntry>): Array<Long> {
            // An empty list returns an empty array without a write or a selection check.
            if (list.isEmpty()) {
                return emptyArray()
            }
            val rowIds = CoroutinesRoom.execute(repository.database, true, ServerListWriteTask(repository, list, 0)) as Array<Long>
            // Runs after the insert, so if no non-deleted row is selected, the follow-up task sees
            // the new rows.
            repository.ensureServerSelected()
            return rowIds
        }

        @JvmStatic
        suspend fun reorderServer(
            repository: ServerRepository2,
            server: ServerEntry,
            _srcIdx: Int,
            _dstIdx: Int,
            logger: AppLogger?
        ): Pair<Boolean, SectionEntity?> {
            return try {
                // The reorder runs in one transaction; a constraint failure rolls it back and
                // yields (false, null), while any other exception reaches the caller.
                repository.database.withTransaction(ReorderServerBlock(repository, server, _srcIdx, _dstIdx)) as Pair<Boolean, SectionEntity?>
            } catch (sQLiteConstraintException: SQLiteConstraintException) {
                logger?.logExceptionWithMessage(sQLiteConstraintException, "Error when reordering a server.")
                Pair(false, null)
            }
        }

        @JvmStatic
        suspend fun moveServer(repository: ServerRepository2, from: Int, to: Int): Pair<Boolean, SectionEntity?> {
            // from and to are positions in the flat list, which includes section header items, and
            // to is read after the moved item is removed. Example: [H1, a, b, H2, c] moving 1 to 3
            // leaves [H1, b, H2, c], so the previous item is H2 and a joins that section.
            val items = repository.getAllServersWithSections().toMutableList()
            val movedItem = items.removeAt(from)
            // Only servers can be moved; picking a header returns (false, null) without any write.
            if (movedItem !is ServerEntry) {
                return Pair(false, null)
            }
            // Moving to position 0 leaves no previous item, so the server ends up without a
            // section.
            val previousItem = if (to > 0) items[to - 1] else null
            val newSectionId: Int? = when (previousItem) {
                null -> null
                is SectionEntity -> previousItem.sectionId
                is ServerEntry -> previousItem.sectionId
                else -> null
            }
            // Two null section ids compare equal, so moving between unsectioned positions counts
            // as the same section.
            val sameSection = newSectionId == movedItem.sectionId
            val oldSectionId = movedItem.sectionId
            // The old section is reported back when no server is left in it
            val emptiedSection: SectionEntity? = if (!sameSection && oldSectionId != null) {
                var sectionEmpty = true
                var oldSection: ServerListItem? = null
                for (item in items) {
                    if (item is SectionEntity) {
                        if (item.sectionId == oldSectionId) {
                            oldSection = item
                        }
                        continue
                    }
                    // The flat list may hold only sections and servers; any other subtype aborts
                    // the move with an exception.
                    if (item !is ServerEntry) {
                        throw IllegalStateException("Unexpected subtype of ServerListItem")
                    }
                    if (item.sectionId == oldSectionId) {
                        sectionEmpty = false
                    }
                }
                // If the old section's header is not in the list, null is reported even when no
                // server is left.
                if (sectionEmpty) oldSection as SectionEntity? else null
            } else {
                null
            }
            items.add(to, movedItem.copy(sectionId = newSectionId))
            val servers = items.filterIsInstance<ServerEntry>()
            // Only servers in the affected sections are renumbered from 0 in their new list order.
            // In the example, a gets order 0 and c order 1 in H2, and b order 0 in H1.
            var updatedServers = servers.filter { it.sectionId == newSectionId }
                .mapIndexed { index, server -> server.copy(order = index) }
            if (!sameSection) {
                val oldSectionServers = servers.filter { it.sectionId == oldSectionId }
                    .mapIndexed { index, server -> server.copy(order = index) }
                updatedServers = updatedServers + oldSectionServers
            }
            val count = (CoroutinesRoom.execute(repository.database, true, ServerDeleteTask(repository, ArrayList(updatedServers), 1)) as Number).toInt()
            // A positive count from delete task variant 1 counts as success, even if fewer rows
            // than sent were changed.
            return Pair(count > 0, emptiedSection)
        }

        @JvmStatic
        suspend fun selectServer(repository: ServerRepository2, serverId: Int): Boolean {
            // If the requested server is already selected, nothing is written and the call reports
            // success.
            val selectedServer = repository.getSelectedServer() as ServerEntry?
            if (selectedServer != null && selectedServer.serverId == serverId) {
                return true
            }
            // Table task 2 runs before the id task, as a separate execute call.
            CoroutinesRoom.execute(repository.database, true, ServerTableTask(repository, 2))
            val count = (CoroutinesRoom.execute(repository.database, true, ServerIdTask(repository, serverId, 1)) as Number).toInt()
            return RowCounts.isSuccessful(count)
        }

        @JvmStatic
        suspend fun deleteServer(repository: ServerRepository2, server: ServerEntry) {
            // Reselection happens before the row is removed, while the server id still exists and
            // can be passed on.
            if (server.isSelected) {
                repository.selectAnotherServer(server.serverId)
            }
            CoroutinesRoom.execute(repository.database, true, ServerIdTask(repository, server.serverId, 0))
        }

        @JvmStatic
        suspend fun removeServers(repository: ServerRepository2, list: ArrayList<Pair<*, *>>) {
            // Each pair's first element must be an ServerEntry or the cast throws. Only the first
            // selected server triggers a reselection.
            val servers = list.map { it.first as ServerEntry }
            val selectedServer = servers.firstOrNull { it.isSelected }
            if (selectedServer != null) {
                repository.selectAnotherServer(selectedServer.serverId)
            }
            // Ids of all given servers, including the selected one, go to delete task variant 3.
            val ids = servers.map { it.serverId }
            CoroutinesRoom.execute(repository.database, true, ServerDeleteTask(repository, ArrayList(ids), 3))
        }

        @JvmStatic
        suspend fun insertSection(repository: ServerRepository2, section: SectionEntity): Any? {
            // An order of -1 asks for appending: MAX+1 of the existing section orders, and 0 when
            // the table is empty because IFNULL turns an empty MAX into -1.
            if (section.order == -1) {
                val query = RoomSQLiteQuery.acquire("SELECT IFNULL(MAX(section_order), -1) FROM ac_server_sections", 0)
                val maxOrder = CoroutinesRoom.execute(repository.database, false, CancellationSignal(), ServerQueryCallable(repository, query, 15)) as Number
                section.order = maxOrder.toInt() + 1
            }
            return CoroutinesRoom.execute(repository.database, true, SectionWriteTask(repository, section, 0))
        }

        @JvmStatic
        suspend fun addSection(repository: ServerRepository2, section: SectionEntity): Any? {
            val rowId = repository.database.withTransaction(AddSectionBlock(repository, section))
            // A block result of -1 is reported as null; any other row id is returned as is.
            return if ((rowId as Number).toLong() == -1L) null else rowId
        }

        @JvmStatic
        suspend fun tryInsertServer(repository: ServerRepository2, server: ServerEntry): Boolean {
            return try {
                // Only SQLiteConstraintException is turned into false; the transaction rolls back
                // on it, and any other exception reaches the caller.
                repository.database.withTransaction(InsertServerBlock(repository, server, true))
                true
            } catch (sQLiteConstraintException: SQLiteConstraintException) {
                false
            }
        }

        @JvmStatic
        suspend fun insertServer(repository: ServerRepository2, server: ServerEntry, select: Boolean): Any? {
            // The new server goes to the end of its own section. Example: a section with orders
            // 0..4 gives 5, and an empty section gives 0.
            server.order = (repository.getMaxServerOrder(server.sectionId) as Number).toInt() + 1
            if (!select) {
                val serverCount = (repository.countAllServers() as Number).toInt()
                // the first server ever added becomes the selected one
                val newServer = server.copy(isSelected = serverCount == 0)
                return CoroutinesRoom.execute(repository.database, true, ServerWriteTask(repository, newServer, 0))
            }
            val selectedServer = repository.getSelectedServer() as ServerEntry?
            if (selectedServer != null) {
                // The current selection is cleared with write task 2 before the new server is
                // written as selected, so the table is not left with two selected rows.
                val deselectedServer = selectedServer.copy(isSelected = false)
                CoroutinesRoom.execute(repository.database, true, ServerWriteTask(repository, deselectedServer, 2))
            }
            val newServer = server.copy(isSelected = true)
            return CoroutinesRoom.execute(repository.database, true, ServerWriteTask(repository, newServer, 0))
        }

        @JvmStatic
        suspend fun appendServers(repository: ServerRepository2, list: List<ServerEntry>): Int {
            if (list.isEmpty()) {
                return 0
            }
            // groupBy keeps the input order inside each section, so servers are appended in the
            // order given. Example: section 7 with max order 2 and two new servers gives orders 3
            // and 4.
            val serversBySection = list.groupBy { it.sectionId }
            for ((sectionId, sectionServers) in serversBySection) {
                var order = (repository.getMaxServerOrder(sectionId) as Number).toInt()
                for (server in sectionServers) {
                    // Orders are set on the caller's objects themselves, before the single list
                    // insert below.
                    server.order = ++order
                }
            }
            val rowIds = CoroutinesRoom.execute(repository.database, true, ServerListWriteTask(repository, list, 0)) as Array<Long>
            repository.ensureServerSelected()
            // The count comes from the row ids, not from the list size.
            return RowCounts.countInserted(rowIds)
        }

        @JvmStatic
        suspend fun purgeDeletedServers(repository: ServerRepository2): Pair<Any?, List<*>> {
            // The inner join with HAVING MIN(deleted) = 1 picks sections that have servers, all of
            // them marked deleted; sections with no servers at all are not returned.
            val query = RoomSQLiteQuery.acquire("SELECT section_id, name, section_order FROM ac_server_sections JOIN ac_servers ON ac_server_sections.section_id = ac_servers.sid GROUP BY ac_server_sections.section_id HAVING MIN(ac_servers.deleted) = 1", 0)
            val sections = CoroutinesRoom.execute(repository.database, false, CancellationSignal(), ServerQueryCallable(repository, query, 1)) as List<*>
            // The sections are read before table task 0 runs, so they reflect the table as it was
            // before that write.
            val result = CoroutinesRoom.execute(repository.database, true, ServerTableTask(repository, 0))
            return Pair(result, sections)
        }

        // Inserts a section header in front of the first server of each section
        @JvmStatic
        fun withSectionHeaders(list: List<ServerSectionPair>): ArrayList<ServerListItem> {
            val items = ArrayList<ServerListItem>()
            var headerSectionObj: SectionEntity? = null
            for (entity in list) {
                val serverSectionObj = entity.section
                // A header is added whenever the section differs from the last header added, so
                // this relies on the rows arriving grouped by section. Servers without a section
                // get no header and do not reset the last header.
                if (serverSectionObj != null && headerSectionObj != serverSectionObj) {
                    items.add(serverSectionObj)
                    headerSectionObj = serverSectionObj
                }
                items.add(entity.server)
            }
            return items
        }
    }

    suspend fun resetServers(): Boolean {
        // Success is decided by RowCounts.isSuccessful on the row count from table task 3.
        val count = (CoroutinesRoom.execute(database, true, ServerTableTask(this, 3)) as Number).toInt()
        return RowCounts.isSuccessful(count)
    }

    suspend fun getSectionIndex(mb: AcIServerSection?): Boolean {
        // A null argument or an AcIServerSection that is not a SectionEntity makes this cast throw
        // before anything is written.
        val section = mb as SectionEntity
        val count = (CoroutinesRoom.execute(database, true, SectionWriteTask(this, section, 1)) as Number).toInt()
        return RowCounts.isSuccessful(count)
    }

    suspend fun containsAllServers(serverList: ArrayList<ServerEntry>): Boolean {
        val count = (CoroutinesRoom.execute(database, true, ServerDeleteTask(this, ArrayList(serverList), 0)) as Number).toInt()
        // True only when the task's count equals the list size exactly; an empty list returns true
        // as long as the count is 0.
        return count == serverList.size
    }

    suspend fun getAllServersWithSections(): ArrayList<ServerListItem> {
        // Includes rows marked deleted; ascending order in SQLite puts NULL section_order first,
        // so unsectioned servers lead the list.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ac_servers LEFT JOIN ac_server_sections ON ac_servers.sid = ac_server_sections.section_id ORDER BY ac_server_sections.section_order, ac_servers.mdm_server DESC, ac_servers.server_order", 0)
        val rows = CoroutinesRoom.execute(database, false, CancellationSignal(), ServerQueryCallable(this, query, 7)) as List<ServerSectionPair>
        return withSectionHeaders(rows)
    }

    suspend fun getServerRows(): Any? {
        // Uses the same ordering as getAllServersWithSections but keeps only server columns,
        // dropping the joined section columns.
        val query = RoomSQLiteQuery.acquire("SELECT `server_name`, `server_url`, `server_order`, `mdm_server`, `selected`, `supports_clearing_data`, `id`, `sid`, `deleted`, `demo_server`, `cloud_ion_host_url`, `cloud_oauth_host_url`, `cloud_oauth_auth_endpoint`, `cloud_oauth_token_endpoint`, `cloud_oauth_revoke_endpoint`, `cloud_tenant_id`, `cloud_client_name`, `cloud_client_id`, `cloud_client_secret`, `cloud_environment_variable`, `cloud_scopes` FROM (SELECT * FROM ac_servers LEFT JOIN ac_server_sections ON ac_servers.sid = ac_server_sections.section_id ORDER BY ac_server_sections.section_order, ac_servers.mdm_server DESC, ac_servers.server_order)", 0)
        return CoroutinesRoom.execute(database, false, CancellationSignal(), ServerQueryCallable(this, query, 9))
    }

    suspend fun getMaxServerOrder(sectionId: Int?): Any? {
        if (sectionId == null) {
            // sid = NULL never matches in SQL, so unsectioned servers need IS NULL; both branches
            // give -1 when no row matches.
            val query = RoomSQLiteQuery.acquire("SELECT IFNULL(MAX(server_order), -1) FROM ac_servers WHERE sid IS NULL", 0)
            return CoroutinesRoom.execute(database, false, CancellationSignal(), ServerQueryCallable(this, query, 13))
        }
        val query = RoomSQLiteQuery.acquire("SELECT IFNULL(MAX(server_order), -1) FROM ac_servers WHERE sid == ?", 1)
        query.bindLong(1, sectionId.toLong())
        return CoroutinesRoom.execute(database, false, CancellationSignal(), ServerQueryCallable(this, query, 14))
    }

    suspend fun getSelectedServer(): Any? {
        // Rows marked deleted are never reported as selected, and LIMIT 1 returns just one row
        // even if several are flagged.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ac_servers WHERE selected == 1 AND deleted = 0 LIMIT 1", 0)
        return CoroutinesRoom.execute(database, false, CancellationSignal(), ServerQueryCallable(this, query, 11))
    }

    suspend fun countAllServers(): Any? {
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM ac_servers", 0)
        return CoroutinesRoom.execute(database, false, CancellationSignal(), ServerQueryCallable(this, query, 10))
    }

    suspend fun getActiveServersWithSections(): ArrayList<ServerListItem> {
        // Same join and ordering as getAllServersWithSections, but rows marked deleted are left
        // out.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ac_servers LEFT JOIN ac_server_sections ON ac_servers.sid = ac_server_sections.section_id WHERE ac_servers.deleted = 0 ORDER BY ac_server_sections.section_order, ac_servers.mdm_server DESC, ac_servers.server_order", 0)
        val rows = CoroutinesRoom.execute(database, false, CancellationSignal(), ServerQueryCallable(this, query, 6)) as List<ServerSectionPair>
        return withSectionHeaders(rows)
    }

    suspend fun ensureServerSelected() {
        // The table task runs only when no non-deleted row is selected.
        if (getSelectedServer() == null) {
            CoroutinesRoom.execute(database, true, ServerTableTask(this, 1))
        }
    }

    suspend fun selectDefaultIfAnySelected(list: List<ServerEntry>) {
        // Fires when the input had a selected entry, for callers that have just removed or changed
        // those entries.
        if (list.any { it.isSelected }) {
            CoroutinesRoom.execute(database, true, ServerTableTask(this, 1))
        }
    }

    suspend fun selectAnotherServer(serverId: Int): Boolean {
        return database.withTransaction(SelectAnotherServerBlock(this, serverId)) as Boolean
    }

    override suspend fun prepareVacuum(): Any? {
        return database.withTransaction(ClearServersBlock(this))
    }

    override suspend fun executeStatement(statement: SimpleSQLiteQuery): Any? {
        return CoroutinesRoom.execute(database, false, CancellationSignal(), Callable {
            // Returns the first column of the first row as an Int, or 0 when the query yields no
            // rows; use closes the cursor in either case.
            dbQuery(database, statement, false, null).use { if (it.moveToFirst()) it.getInt(0) else 0 }
        })
    }

    suspend fun insertMissingSections(serversArray: Array<ServerEntry>): Pair<Boolean, List<*>> {
        val serverList = serversArray.asList()

        val serverCount = (CoroutinesRoom.execute(database, true, ServerListWriteTask(this, serverList, 1)) as Number).toInt()
        // True only when the count from list write task 1 matches the number of servers given.
        val allServersHandled = serverCount == serversArray.size

        val serverSectionIds = LinkedHashSet<Int>()
        // The LinkedHashSet drops duplicate section ids, keeps first-seen order, and skips servers
        // without a section.
        serversArray.forEach { server ->
            server.sectionId?.let { sectionId ->
                serverSectionIds.add(sectionId)
            }
        }

        val subQueryBuilder = StringBuilder()
        subQueryBuilder.append(
            "SELECT section_id, name, section_order FROM ac_server_sections LEFT JOIN ac_servers ON ac_server_sections.section_id = ac_servers.sid WHERE section_id IN ("
        )

        val size = serverSectionIds.size
        // One placeholder is added per distinct id. Example: ids {4, 9} give "IN (?,?)" with 4
        // bound to index 1 and 9 to index 2.
        appendPlaceholders(subQueryBuilder, size)

        // LEFT JOIN with HAVING COUNT(ac_servers.id) = 0 keeps only the listed sections that have
        // no server rows left.
        val query = RoomSQLiteQuery.acquire(subQueryBuilder.append(
                ") GROUP BY ac_server_sections.section_id HAVING COUNT(ac_servers.id) = 0"
            ).toString(), size)

        var index = 1
        for (sectionId in serverSectionIds) {
            query.bindLong(index, sectionId.toLong())
            index++
        }

        val emptySections = CoroutinesRoom.execute(database, false, CancellationSignal(), ServerQueryCallable(this, query, 2)) as List<*>
        return Pair(allServersHandled, emptySections)
    }
}
