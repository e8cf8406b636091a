package unnamed

import android.database.sqlite.SQLiteConstraintException
import android.os.CancellationSignal
import com.branerix.android.appcore.model.serversettings.AcIServerSection
import com.branerix.android.appskeleton_customization.storage.AppDatabase_Impl as Database

class ServerRepository2(database: Database) : ServerRepositoryBase(database) {
    val clientProvider = ClientProvider(5)

    val database: Database = database
    val serverInsertionAdapter = ServerInsertionAdapter(this, database, 0)
    val serverIgnoringInsertionAdapter = ServerInsertionAdapter(this, database, 1)
    val sectionInsertionAdapter = SectionInsertionAdapter(database, 0)
    val serverDeletionAdapter = DeletionAdapter(database, 0)
    val sectionDeletionAdapter = DeletionAdapter(database, 1)
    val serverUpdateAdapter = ServerUpdateAdapter(this, database, 0)
    val serverIgnoringUpdateAdapter = ServerUpdateAdapter(this, database, 1)

    init {
        DeletionAdapter(database, 2)
        SharedStatement(database, 12)
    }

    val sharedStatement3 = SharedStatement(database, 3)
    val sharedStatement4 = SharedStatement(database, 4)

    init {
        SharedStatement(database, 5)
        SharedStatement(database, 6)
    }

    val sharedStatement7 = SharedStatement(database, 7)
    val sharedStatement8 = SharedStatement(database, 8)
    val sharedStatement9 = SharedStatement(database, 9)
    val sharedStatement10 = SharedStatement(database, 10)
    val sharedStatement11 = SharedStatement(database, 11)

    companion object {

        @JvmStatic
        suspend fun getMdmServerIds(repository: ServerRepository2): List<AcServer> {
            val query = yv1.e(0, "SELECT * FROM ac_servers WHERE mdm_server = 0")
            val servers = uy2.b(repository.database, CancellationSignal(), rb(repository, query, 3)) as List<AcServer>
            if (servers.isEmpty()) {
                return servers
            }
            mf2.c(repository.database, fb(repository, servers, 1))
            return servers
        }

        @JvmStatic
        suspend fun countMdmServers(repository: ServerRepository2, list: List<AcServer>): Int {
            if (list.isEmpty()) return 0
            val count = (uy2.c(repository.database, jb(repository, list, 1)) as Number).toInt()
            repository.selectDefaultIfAnySelected(list)
            return count
        }

        @JvmStatic
        suspend fun deleteServersByIds(repository: ServerRepository2, list: ArrayList<AcServer>): Int {
            if (list.isEmpty()) return 0
            val list2 = list.map { it.id }
            val count = (uy2.c(repository.database, nb(repository, list2, 2)) as Number).toInt()
            repository.selectDefaultIfAnySelected(list)
            return count
        }

        @JvmStatic
        suspend fun importMdmServers(
            repository: ServerRepository2,
            mdmUrls: LinkedHashSet<AcServer?>,
            ignoreBranding: Boolean,
            ignoreTimeoutKeys: Boolean,
            logger: AppLogger?
        ): Triple<List<AcServer>, List<AcServer>, List<AcServer>> {
            return try {
                mf2.c(repository.database) {
                    fetchMdmUpdate(repository, mdmUrls, ignoreBranding, ignoreTimeoutKeys, logger)
                } as Triple<List<AcServer>, List<AcServer>, List<AcServer>>
            } catch (sQLiteConstraintException: SQLiteConstraintException) {
                logger?.error(sQLiteConstraintException, "Error when importing MDM servers.")
                val empty = emptyList<AcServer>()
                Triple(empty, empty, empty)
            }
        }

        @JvmStatic
        suspend fun fetchMdmUpdate(
            repository: ServerRepository2,
            mdmUrls: LinkedHashSet<AcServer?>,
            ignoreBranding: Boolean,
            ignoreTimeoutKeys: Boolean,
            logger: AppLogger?
        ): Triple<List<AcServer>, List<AcServer>, List<AcServer>> {
            val filteredMdmUrls = ArrayList<AcServer>()
            for (mdmUrl in mdmUrls) {
                // Null entries are dropped. A cloud server is kept only when ignoreTimeoutKeys is
                // true, any other server only when ignoreBranding is true.
                if (mdmUrl != null && (if (ServerTypes.isCloudServer(mdmUrl)) ignoreTimeoutKeys else ignoreBranding)) {
                    filteredMdmUrls.add(mdmUrl)
                }
            }
            val currentServers = repository.getServerRows() as Iterable<AcServer>

            val currentMdmServers = ArrayList<AcServer>()
            val currentPublicServers = ArrayList<AcServer>()
            currentServers.forEach { server ->
                if (server.isMdm) {
                    currentMdmServers.add(server)
                } else {
                    currentPublicServers.add(server)
                }
            }

            // Servers with equal ServerKey collapse to the last one, so an earlier duplicate is
            // neither matched nor deleted below.
            val currentMdmServersMap = currentMdmServers.associateBy { ServerKey(it) }

            // Whatever is left in this map after matching is no longer delivered by MDM
            val mdmServersToDelete = currentMdmServersMap.toMutableMap()
            // Keyed by name: a later incoming entry with the same name replaces the earlier one
            // but keeps the earlier insertion position.
            val mdmServersToUpsert = LinkedHashMap<String, AcServer>()
            val deletedServersToUndelete = ArrayList<AcServer>()
            val nonMdmServersToReorder = ArrayList<AcServer>()
            var firstMdmServer: AcServer? = null
            // Order is the position among kept entries only, e.g. input [null, B, C] gives B order
            // 0 and C order 1.
            filteredMdmUrls.forEachIndexed { index, mdmUrl ->
                val server = mdmServersToDelete.remove(ServerKey(mdmUrl))
                if (server == null) {
                    // Set on the incoming object before the copy, so the copy carries the same
                    // order.
                    mdmUrl.order = index
                    val newMdmServer = if (mdmUrl.isMdm) mdmUrl else mdmUrl.copy(isMdm = true)
                    mdmServersToUpsert[mdmUrl.name] = newMdmServer
                    if (firstMdmServer == null) {
                        firstMdmServer = newMdmServer
                    }
                } else {
                    // An existing MDM server is written only when its position changed.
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
            // Public servers are numbered after the MDM ones, e.g. with 3 kept MDM entries they
            // get 3, 4, 5...
            var nonMdmServerOrder = filteredMdmUrls.size
            for (server in currentPublicServers) {
                var savedServer = server
                val newHost = savedServer.name
                val renamed: Boolean
                // Only names of new MDM servers are checked, not names of matched existing ones.
                if (mdmServersToUpsert.containsKey(newHost)) {
                    // A new MDM server takes this name: append '*' until the name is unique
                    var sn = newHost
                    // Each pass lengthens the name, e.g. "prod" becomes "prod*", then "prod**" if
                    // "prod*" is taken, so the loop ends.
                    do {
                        sn = "$sn*"
                    } while (nonMdmServerHosts.contains(sn) || mdmServersToUpsert.containsKey(sn))
                    nonMdmServerHosts.remove(newHost)
                    nonMdmServerHosts.add(sn)
                    savedServer = savedServer.copy(name = sn)
                    deletedServersToUndelete.add(savedServer)
                    renamed = true
                } else {
                    renamed = false
                }
                if (savedServer.order != nonMdmServerOrder) {
                    // For a renamed server this is the same object already in the update list, so
                    // the new order goes out with the rename; the check below keeps it out of the
                    // reorder list.
                    savedServer.order = nonMdmServerOrder
                    if (!renamed) {
                        nonMdmServersToReorder.add(savedServer)
                    }
                }
                if (firstMdmServer == null) {
                    firstMdmServer = savedServer
                }
                nonMdmServerOrder++
            }

            val mdmServersToDeleteList = mdmServersToDelete.values.toList()
            // Read before the delete, while the rows still show their selection.
            val mdmServersToDeleteContainSelectedServer = mdmServersToDeleteList.any { it.isSelected }

            val deletedRowsCount =
                (uy2.c(repository.database, jb(repository, mdmServersToDeleteList, 1)) as Number).toInt()

            if (mdmServersToDeleteContainSelectedServer) {
                // the selected server is deleted, so the first remaining server becomes selected
                val firstServer = firstMdmServer
                if (firstServer != null) {
                    val selectedServer = firstServer.copy(isSelected = true)
                    val hostKey = firstServer.name
                    if (!mdmServersToUpsert.containsKey(hostKey)) {
                        // firstMdmServer comes from the first kept entry, or from the first public
                        // server when none is kept, so if it was queued for an update it sits at
                        // the head of that list and only index 0 needs checking. Dropping it keeps
                        // the row from being written twice, once without the selection.
                        if (deletedServersToUndelete.firstOrNull() == firstServer) {
                            deletedServersToUndelete.removeAt(0)
                        } else if (nonMdmServersToReorder.firstOrNull() == firstServer) {
                            nonMdmServersToReorder.removeAt(0)
                        }
                        deletedServersToUndelete.add(selectedServer)
                    } else {
                        // Replacing the value keeps the server's place in the insert order.
                        mdmServersToUpsert[hostKey] = selectedServer
                    }
                }
            }

            // Renamed public servers are written before the inserts, so a new MDM server never
            // lands while a public server still carries its name.
            val updatedRowsCount =
                (uy2.c(repository.database, jb(repository, deletedServersToUndelete, 2)) as Number).toInt()
            val reorderedRowsCount =
                (uy2.c(repository.database, jb(repository, nonMdmServersToReorder, 2)) as Number).toInt()

            val serversToInsert = mdmServersToUpsert.values.toList()
            val rowIds = mf2.c(repository.database, fb(repository, serversToInsert, 2)) as Array<Long>
            val insertedRowsCount = RowCounts.countInserted(rowIds)
            // Row ids are narrowed to Int for the id field; servers and ids pair up by position.
            val insertedServers = serversToInsert.zip(rowIds) { server, rowId -> server.copy(id = rowId.toInt()) }

            // A count mismatch is only logged; the results are still returned.
            if ((insertedRowsCount != mdmServersToUpsert.size ||
                        updatedRowsCount != deletedServersToUndelete.size ||
                        reorderedRowsCount != nonMdmServersToReorder.size ||
                        deletedRowsCount != mdmServersToDelete.size) && logger != null
            ) {
                logger.warn(
                    "Could not update / reorder / insert / delete all MDM servers. Server # to be updated: %d, updated rows #: %d. Non-MDM server # to be reordered: %d, reordered rows #: %d. New MDM server #: %d, inserted rows #: %d. Server # to be deleted: %d, deleted rows #: %d.",
                    deletedServersToUndelete.size, updatedRowsCount, nonMdmServersToReorder.size,
                    reorderedRowsCount, mdmServersToUpsert.size, insertedRowsCount, mdmServersToDelete.size, deletedRowsCount
                )
            }

            // Inserted servers, deleted MDM servers, and updated servers (reordered, renamed or
            // newly selected).
            return Triple(insertedServers, mdmServersToDeleteList, deletedServersToUndelete)
        }

        @JvmStatic
        suspend fun insertServers(repository: ServerRepository2, list: List<AcServer>): Array<Long> {
            if (list.isEmpty()) {
                return emptyArray()
            }
            val rowIds = uy2.c(repository.database, jb(repository, list, 0)) as Array<Long>
            // Inserting may leave no server selected, so the selection is checked afterwards.
            repository.ensureServerSelected()
            return rowIds
        }

        @JvmStatic
        suspend fun reorderServer(
            repository: ServerRepository2,
            server: AcServer,
            _srcIdx: Int,
            _dstIdx: Int,
            logger: AppLogger?
        ): Pair<Boolean, AcServerSection?> {
            return try {
                mf2.c(repository.database, ib(repository, server, _srcIdx, _dstIdx)) as Pair<Boolean, AcServerSection?>
            } catch (sQLiteConstraintException: SQLiteConstraintException) {
                logger?.error(sQLiteConstraintException, "Error when reordering a server.")
                Pair(false, null)
            }
        }

        @JvmStatic
        suspend fun moveServer(repository: ServerRepository2, from: Int, to: Int): Pair<Boolean, AcServerSection?> {
            val items = repository.getAllServersWithSections().toMutableList()
            // from and to index the flat list including section headers; to is taken after the
            // item is removed.
            val movedItem = items.removeAt(from)
            // Moving a section header writes nothing.
            if (movedItem !is AcServer) {
                return Pair(false, null)
            }
            // The target section is that of the item just above the drop point; dropping at 0
            // means no section.
            val previousItem = if (to > 0) items[to - 1] else null
            val newSectionId: Int? = when (previousItem) {
                null -> null
                is AcServerSection -> previousItem.id
                is AcServer -> previousItem.sectionId
                else -> null
            }
            val sameSection = newSectionId == movedItem.sectionId
            val oldSectionId = movedItem.sectionId
            // The old section is reported back when no server is left in it
            val emptiedSection: AcServerSection? = if (!sameSection && oldSectionId != null) {
                var sectionEmpty = true
                var oldSection: AcServerSettingsItem? = null
                for (item in items) {
                    if (item is AcServerSection) {
                        if (item.id == oldSectionId) {
                            oldSection = item
                        }
                        continue
                    }
                    if (item !is AcServer) {
                        throw IllegalStateException("Unexpected subtype of AcServerSettingsItem")
                    }
                    if (item.sectionId == oldSectionId) {
                        sectionEmpty = false
                    }
                }
                // Null when the old header is not in the list.
                if (sectionEmpty) oldSection as AcServerSection? else null
            } else {
                null
            }
            items.add(to, movedItem.copy(sectionId = newSectionId))
            val servers = items.filterIsInstance<AcServer>()
            // Orders are renumbered from 0 in list order within the section, e.g. X, Y, Z become
            // 0, 1, 2. Deleted servers are in the list too and are renumbered with the rest.
            var updatedServers = servers.filter { it.sectionId == newSectionId }
                .mapIndexed { index, server -> server.copy(order = index) }
            if (!sameSection) {
                val oldSectionServers = servers.filter { it.sectionId == oldSectionId }
                    .mapIndexed { index, server -> server.copy(order = index) }
                updatedServers = updatedServers + oldSectionServers
            }
            val count = (uy2.c(repository.database, nb(repository, updatedServers, 1)) as Number).toInt()
            // Success means at least one row was updated.
            return Pair(count > 0, emptiedSection)
        }

        @JvmStatic
        suspend fun selectServer(repository: ServerRepository2, serverId: Int): Boolean {
            val selectedServer = repository.getSelectedServer() as AcServer?
            if (selectedServer != null && selectedServer.id == serverId) {
                return true
            }
            uy2.c(repository.database, ob(repository, 2))
            val count = (uy2.c(repository.database, pb(repository, serverId, 1)) as Number).toInt()
            return RowCounts.isSuccessful(count)
        }

        @JvmStatic
        suspend fun deleteServer(repository: ServerRepository2, server: AcServer) {
            // The selection moves away before the row goes.
            if (server.isSelected) {
                repository.selectAnotherServer(server.id)
            }
            uy2.c(repository.database, pb(repository, server.id, 0))
        }

        @JvmStatic
        suspend fun removeServers(repository: ServerRepository2, list: ArrayList<Pair<*, *>>) {
            // Each pair's first element must be an AcServer or the cast throws. Only the first
            // selected server triggers a reselection.
            val servers = list.map { it.first as AcServer }
            val selectedServer = servers.firstOrNull { it.isSelected }
            if (selectedServer != null) {
                repository.selectAnotherServer(selectedServer.id)
            }
            val ids = servers.map { it.id }
            uy2.c(repository.database, nb(repository, ids, 3))
        }

        @JvmStatic
        suspend fun insertSection(repository: ServerRepository2, section: AcServerSection): Any? {
            // -1 means append: one past the highest section order, or 0 when there is no section
            // yet.
            if (section.order == -1) {
                val query = yv1.e(0, "SELECT IFNULL(MAX(section_order), -1) FROM ac_server_sections")
                val maxOrder = uy2.b(repository.database, CancellationSignal(), rb(repository, query, 15)) as Number
                section.order = maxOrder.toInt() + 1
            }
            return uy2.c(repository.database, mb(repository, section, 0))
        }

        @JvmStatic
        suspend fun addSection(repository: ServerRepository2, section: AcServerSection): Any? {
            val rowId = mf2.c(repository.database, db(1, repository, section))
            // A row id of -1 is reported as null.
            return if ((rowId as Number).toLong() == -1L) null else rowId
        }

        @JvmStatic
        suspend fun tryInsertServer(repository: ServerRepository2, server: AcServer): Boolean {
            return try {
                // A constraint failure is reported as false; other exceptions propagate.
                mf2.c(repository.database, cb(0, repository, server, true))
                true
            } catch (sQLiteConstraintException: SQLiteConstraintException) {
                false
            }
        }

        @JvmStatic
        suspend fun insertServer(repository: ServerRepository2, server: AcServer, select: Boolean): Any? {
            // One past the highest order in the server's section, or 0 when the section is empty.
            server.order = (repository.getMaxServerOrder(server.sectionId) as Number).toInt() + 1
            if (!select) {
                // Counts every row, deleted ones included.
                val serverCount = (repository.countAllServers() as Number).toInt()
                // the first server ever added becomes the selected one
                val newServer = server.copy(isSelected = serverCount == 0)
                return uy2.c(repository.database, lb(repository, newServer, 0))
            }
            // The current selection is cleared first so only one server ends up selected.
            val selectedServer = repository.getSelectedServer() as AcServer?
            if (selectedServer != null) {
                val deselectedServer = selectedServer.copy(isSelected = false)
                uy2.c(repository.database, lb(repository, deselectedServer, 2))
            }
            val newServer = server.copy(isSelected = true)
            return uy2.c(repository.database, lb(repository, newServer, 0))
        }

        @JvmStatic
        suspend fun appendServers(repository: ServerRepository2, list: List<AcServer>): Int {
            if (list.isEmpty()) {
                return 0
            }
            val serversBySection = list.groupBy { it.sectionId }
            for ((sectionId, sectionServers) in serversBySection) {
                // Numbering continues per section, e.g. max order 4 and three new servers gives 5,
                // 6, 7. The caller's objects are changed in place.
                var order = (repository.getMaxServerOrder(sectionId) as Number).toInt()
                for (server in sectionServers) {
                    server.order = ++order
                }
            }
            val rowIds = uy2.c(repository.database, jb(repository, list, 0)) as Array<Long>
            repository.ensureServerSelected()
            return RowCounts.countInserted(rowIds)
        }

        @JvmStatic
        suspend fun purgeDeletedServers(repository: ServerRepository2): Pair<Any?, List<*>> {
            // Only sections whose servers are all deleted; sections with no servers at all are
            // left out by the inner join. They are read before the write below runs.
            val query = yv1.e(
                0,
                "SELECT section_id, name, section_order FROM ac_server_sections JOIN ac_servers ON ac_server_sections.section_id = ac_servers.sid GROUP BY ac_server_sections.section_id HAVING MIN(ac_servers.deleted) = 1"
            )
            val sections = uy2.b(repository.database, CancellationSignal(), rb(repository, query, 1)) as List<*>
            val result = uy2.c(repository.database, ob(repository, 0))
            return Pair(result, sections)
        }

        // Inserts a section header in front of the first server of each section
        @JvmStatic
        fun withSectionHeaders(list: List<ServerWithSection>): ArrayList<AcServerSettingsItem> {
            val items = ArrayList<AcServerSettingsItem>()
            var headerSectionObj: AcServerSection? = null
            for (entity in list) {
                val serverSectionObj = entity.section
                // A server with no section does not reset the current header, so a later server of
                // that same section gets no second header.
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
        val count = (uy2.c(database, ob(this, 3)) as Number).toInt()
        return RowCounts.isSuccessful(count)
    }

    suspend fun getSectionIndex(mb: AcIServerSection?): Boolean {
        val section = mb as AcServerSection
        val count = (uy2.c(database, mb(this, section, 1)) as Number).toInt()
        return RowCounts.isSuccessful(count)
    }

    suspend fun containsAllServers(serverList: ArrayList<AcServer>): Boolean {
        val count = (uy2.c(database, nb(this, serverList, 0)) as Number).toInt()
        // True only when the count equals the list size.
        return count == serverList.size
    }

    suspend fun getAllServersWithSections(): ArrayList<AcServerSettingsItem> {
        val query = yv1.e(
            0,
            "SELECT * FROM ac_servers LEFT JOIN ac_server_sections ON ac_servers.sid = ac_server_sections.section_id ORDER BY ac_server_sections.section_order, ac_servers.mdm_server DESC, ac_servers.server_order"
        )
        val rows = uy2.b(database, CancellationSignal(), rb(this, query, 7)) as List<ServerWithSection>
        return withSectionHeaders(rows)
    }

    suspend fun getServerRows(): Any? {
        val query = yv1.e(
            0,
            "SELECT `server_name`, `server_url`, `server_order`, `mdm_server`, `selected`, `supports_clearing_data`, `id`, `sid`, `deleted`, `demo_server`, `cloud_ion_host_url`, `cloud_oauth_host_url`, `cloud_oauth_auth_endpoint`, `cloud_oauth_token_endpoint`, `cloud_oauth_revoke_endpoint`, `cloud_tenant_id`, `cloud_client_name`, `cloud_client_id`, `cloud_client_secret`, `cloud_environment_variable`, `cloud_scopes` FROM (SELECT * FROM ac_servers LEFT JOIN ac_server_sections ON ac_servers.sid = ac_server_sections.section_id ORDER BY ac_server_sections.section_order, ac_servers.mdm_server DESC, ac_servers.server_order)"
        )
        return uy2.b(database, CancellationSignal(), rb(this, query, 9))
    }

    suspend fun getMaxServerOrder(sectionId: Int?): Any? {
        if (sectionId == null) {
            // A null section needs IS NULL, since comparing with NULL never matches in SQL. IFNULL
            // yields -1 for an empty section.
            val query = yv1.e(0, "SELECT IFNULL(MAX(server_order), -1) FROM ac_servers WHERE sid IS NULL")
            return uy2.b(database, CancellationSignal(), rb(this, query, 13))
        }
        val query = yv1.e(1, "SELECT IFNULL(MAX(server_order), -1) FROM ac_servers WHERE sid == ?")
        query.P(1, sectionId.toLong())
        return uy2.b(database, CancellationSignal(), rb(this, query, 14))
    }

    suspend fun getSelectedServer(): Any? {
        // Deleted rows never count as selected; if several rows are selected, one is returned.
        val query = yv1.e(0, "SELECT * FROM ac_servers WHERE selected == 1 AND deleted = 0 LIMIT 1")
        return uy2.b(database, CancellationSignal(), rb(this, query, 11))
    }

    suspend fun countAllServers(): Any? {
        val query = yv1.e(0, "SELECT COUNT(id) FROM ac_servers")
        return uy2.b(database, CancellationSignal(), rb(this, query, 10))
    }

    suspend fun getActiveServersWithSections(): ArrayList<AcServerSettingsItem> {
        val query = yv1.e(
            0,
            "SELECT * FROM ac_servers LEFT JOIN ac_server_sections ON ac_servers.sid = ac_server_sections.section_id WHERE ac_servers.deleted = 0 ORDER BY ac_server_sections.section_order, ac_servers.mdm_server DESC, ac_servers.server_order"
        )
        val rows = uy2.b(database, CancellationSignal(), rb(this, query, 6)) as List<ServerWithSection>
        return withSectionHeaders(rows)
    }

    suspend fun ensureServerSelected() {
        if (getSelectedServer() == null) {
            uy2.c(database, ob(this, 1))
        }
    }

    suspend fun selectDefaultIfAnySelected(list: List<AcServer>) {
        // Nothing is written unless the list holds a selected server.
        if (list.any { it.isSelected }) {
            uy2.c(database, ob(this, 1))
        }
    }

    suspend fun selectAnotherServer(serverId: Int): Boolean {
        return mf2.c(database, hb(this, serverId, 0)) as Boolean
    }

    override suspend fun prepareVacuum(): Any? {
        return mf2.c(database, bb(this, 1))
    }

    override suspend fun executeStatement(statement: dn0): Any? {
        return uy2.b(database, CancellationSignal(), ya(4, this, statement))
    }

    suspend fun insertMissingSections(serversArray: Array<AcServer>): Pair<Boolean, List<*>> {
        val serverList = serversArray.asList()

        val serverCount = (uy2.c(database, jb(this, serverList, 1)) as Number).toInt()
        // True only when the count matches every server passed in.
        val allServersHandled = serverCount == serversArray.size

        val serverSectionIds = LinkedHashSet<Int>()
        // Servers without a section are skipped; the set drops repeated ids so each placeholder
        // gets exactly one id.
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
        zm2.a(subQueryBuilder, size)

        val query = yv1.e(
            size,
            subQueryBuilder.append(
                ") GROUP BY ac_server_sections.section_id HAVING COUNT(ac_servers.id) = 0"
            ).toString()
        )

        // SQLite parameters are numbered from 1.
        var index = 1
        for (sectionId in serverSectionIds) {
            query.P(index, sectionId.toLong())
            index++
        }

        // Only the listed sections that have no server left.
        val emptySections = uy2.b(database, CancellationSignal(), rb(this, query, 2)) as List<*>
        return Pair(allServersHandled, emptySections)
    }
}
