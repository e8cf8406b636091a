package unnamed

import androidx.room.CoroutinesRoom
import java.util.concurrent.Callable

/**
 * Writes a list of servers of [ServerRepository2]: kind 0 inserts them and returns their row ids
 * (-1 for a row not inserted), kind 1 deletes them, kind 2 updates them; both return the number of
 * rows changed.
 */
class ServerListWriteTask(
    private val repository: ServerRepository2,
    private val servers: List<ServerEntry>,
    private val kind: Int,
) : Callable<Any> {
    override fun call(): Any = when (kind) {
        0 -> repository.serverInsertionAdapter.insertAndReturnIdsArrayBox(servers)
        1 -> repository.serverDeletionAdapter.handleMultiple(servers)
        else -> repository.serverUpdateAdapter.handleMultiple(servers)
    }
}

/**
 * Runs one whole-table write of [ServerRepository2]: kind 0 deletes the servers marked deleted,
 * kind 1 selects the first server in list order, kind 2 clears the selection, kind 3 deletes every
 * server. Returns the number of rows changed.
 */
class ServerTableTask(private val repository: ServerRepository2, private val kind: Int) : Callable<Int> {
    override fun call(): Int {
        val shared = when (kind) {
            0 -> repository.sharedStatement3
            1 -> repository.sharedStatement4
            2 -> repository.sharedStatement8
            else -> repository.sharedStatement11
        }
        return runShared(repository.database, shared, {}) { it.executeUpdateDelete() }
    }
}

/**
 * Writes one server of [ServerRepository2] by id: kind 0 marks it deleted, kind 1 selects it.
 * Returns the number of rows changed.
 */
class ServerIdTask(private val repository: ServerRepository2, private val serverId: Int, private val kind: Int) : Callable<Int> {
    override fun call(): Int {
        val shared = if (kind == 0) AccountSqlStatements(repository.database, 12) else repository.sharedStatement9
        return runShared(repository.database, shared, { it.bindLong(1, serverId.toLong()) }) { it.executeUpdateDelete() }
    }
}

/**
 * Writes one section of [ServerRepository2]: kind 0 inserts it and returns its row id, kind 1
 * deletes it and returns the number of rows deleted.
 */
class SectionWriteTask(
    private val repository: ServerRepository2,
    private val section: SectionEntity,
    private val kind: Int,
) : Callable<Any> {
    override fun call(): Any = when (kind) {
        0 -> repository.sectionInsertionAdapter.insertAndReturnId(section)
        else -> repository.sectionDeletionAdapter.handle(section)
    }
}

/**
 * Writes one server of [ServerRepository2]: kind 0 inserts it and returns its row id, kind 2
 * updates it and returns the number of rows changed.
 */
class ServerWriteTask(
    private val repository: ServerRepository2,
    private val server: ServerEntry,
    private val kind: Int,
) : Callable<Any> {
    override fun call(): Any = when (kind) {
        0 -> repository.serverInsertionAdapter.insertAndReturnId(server)
        else -> repository.serverUpdateAdapter.handle(server)
    }
}

/**
 * A transaction over a list of servers of [ServerRepository2]: kind 1 deletes them and returns
 * the number deleted, kind 2 inserts them, skipping conflicting rows, and returns their row ids.
 */
class ServerListTransaction(
    private val repository: ServerRepository2,
    private val servers: List<ServerEntry>,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        1 -> CoroutinesRoom.execute(repository.database, true, ServerListWriteTask(repository, servers, 1))
        else -> CoroutinesRoom.execute(repository.database, true, Callable {
            repository.serverIgnoringInsertionAdapter.insertAndReturnIdsArrayBox(servers)
        })
    }
}

/**
 * Moves the selection away from one server: clears it, then selects the first other server in list
 * order that is not deleted. True when a server got selected.
 */
class SelectAnotherServerBlock(private val repository: ServerRepository2, private val serverId: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        CoroutinesRoom.execute(repository.database, true, ServerTableTask(repository, 2))
        val selected = CoroutinesRoom.execute(repository.database, true, Callable {
            val statement = repository.database.compileStatement(
                "UPDATE ac_servers SET selected = 1 WHERE id == (SELECT id FROM ac_servers LEFT JOIN ac_server_sections ON ac_servers.sid = ac_server_sections.section_id WHERE deleted = 0 AND id != ? ORDER BY ac_server_sections.section_order, ac_servers.mdm_server DESC, ac_servers.server_order LIMIT 1)"
            )
            statement.use {
                it.bindLong(1, serverId.toLong())
                it.executeUpdateDelete()
            }
        })
        return RowCounts.isSuccessful(selected)
    }
}

/**
 * Moves one server from list position [from] to [to] in one transaction; see
 * [ServerRepository2.moveServer].
 */
class ReorderServerBlock(
    private val repository: ServerRepository2,
    private val server: ServerEntry,
    private val from: Int,
    private val to: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = ServerRepository2.moveServer(repository, from, to)
}

/**
 * Deletes every server and then every section of [ServerRepository2].
 */
class ClearServersBlock(private val repository: ServerRepository2) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        CoroutinesRoom.execute(repository.database, true, ServerTableTask(repository, 3))
        return CoroutinesRoom.execute(repository.database, true, Callable {
            repository.database.compileStatement("DELETE FROM ac_server_sections").use { it.executeUpdateDelete() }
        })
    }
}

/**
 * Inserts one server of [ServerRepository2] in one transaction; see
 * [ServerRepository2.insertServer].
 */
class InsertServerBlock(
    private val repository: ServerRepository2,
    private val server: ServerEntry,
    private val select: Boolean,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = ServerRepository2.insertServer(repository, server, select)
}

/**
 * Inserts one section of [ServerRepository2], skipping it when its name is taken, and returns its
 * row id (-1 when it was skipped).
 */
class AddSectionBlock(private val repository: ServerRepository2, private val section: SectionEntity) : suspend () -> Any? {
    override suspend fun invoke(): Any? = CoroutinesRoom.execute(repository.database, true, Callable {
        SectionInsertionAdapter(repository.database, 1).insertAndReturnId(section)
    })
}
