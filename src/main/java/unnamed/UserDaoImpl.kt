/*
 * Implements UserDao over the ac_users table through Room. Reads bind their arguments to a
 * RoomSQLiteQuery and hand it to CoroutinesRoom.execute, or to createFlow for observed queries,
 * with a UserQueryCallable whose selector number picks how rows are mapped. Writes go through
 * InsertCallable or the shared statement held by defaultUserAdapter, with the write flag set.
 * upsertUser and deleteAllUsers wrap their steps in withTransaction, so a lookup and the write
 * that follows happen in one transaction.
 */
package unnamed

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import androidx.room.withTransaction
import androidx.sqlite.db.SimpleSQLiteQuery
import com.branerix.android.appskeleton_customization.storage.AppDatabase_Impl
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

class UserDaoImpl(
    val database: AppDatabase_Impl,
) : ServerRepositoryBase(database), UserDao {
    val insertionAdapter: InsertionAdapter

    val updateAdapter: DeletionOrUpdateAdapter

    val defaultUserAdapter: AccountSqlStatements

    init {
        // Each adapter is built once per DAO from the database and a selector number.
        insertionAdapter = InsertionAdapter(database, 2)
        DeletionOrUpdateAdapter(database, 3)
        updateAdapter = DeletionOrUpdateAdapter(database, 4)
        AccountSqlStatements(database, 25)
        defaultUserAdapter = AccountSqlStatements(database, 26)
    }

    override suspend fun upsertUser(authTokenInfo: AuthTokenInfo): Int? =
        database.withTransaction { findUserIdByName(this, authTokenInfo) }

    override suspend fun updateUserEntity(authTokenInfo: AuthTokenInfo): Boolean =
        updateUser(this, authTokenInfo)

    override suspend fun getDefaultUser(): AuthTokenInfo? {
        val _sql: String = "SELECT * FROM ac_users WHERE default_user = 1"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        // The signal is passed to Room so the query can be cancelled along with the calling
        // coroutine.
        val _cancellationSignal: CancellationSignal = CancellationSignal()

        return CoroutinesRoom.execute(database, false, _cancellationSignal, UserQueryCallable(this, _statement, 3))
    }

    override suspend fun getUserByName(name: String): AuthTokenInfo? {
        val _sql: String = "SELECT * FROM ac_users WHERE user_name = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, name)
        val _cancellationSignal: CancellationSignal = CancellationSignal()

        return CoroutinesRoom.execute(database, false, _cancellationSignal, UserQueryCallable(this, _statement, 1))
    }

    override fun observeDefaultUser(): Flow<AuthTokenInfo?> {
        val _sql: String = "SELECT * FROM ac_users WHERE default_user = 1"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        // Room re-runs the query and emits again whenever ac_users is invalidated, so collectors
        // see each change to the table.
        return CoroutinesRoom.createFlow(database, false, arrayOf("ac_users"), UserQueryCallable(this, _statement, 4))
    }

    override fun observeAllUsers(): Flow<List<AuthTokenInfo>> {
        val _sql: String = "SELECT * FROM ac_users"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        return CoroutinesRoom.createFlow(database, false, arrayOf("ac_users"), UserQueryCallable(this, _statement, 6))
    }

    override suspend fun getUserById(id: Int): AuthTokenInfo? {
        val _sql: String = "SELECT * FROM ac_users WHERE id = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, id.toLong())
        val _cancellationSignal: CancellationSignal = CancellationSignal()

        return CoroutinesRoom.execute(database, false, _cancellationSignal, UserQueryCallable(this, _statement, 0))
    }

    override suspend fun getAllUsers(): List<AuthTokenInfo> {
        val _sql: String = "SELECT * FROM ac_users"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        val _cancellationSignal: CancellationSignal = CancellationSignal()

        return CoroutinesRoom.execute(database, false, _cancellationSignal, UserQueryCallable(this, _statement, 5))
    }

    override suspend fun existsById(id: Int): Boolean {
        // The query always returns one row holding 1 or 0, which the callable turns into the
        // Boolean result.
        val _sql: String = "SELECT CASE WHEN EXISTS(SELECT id FROM ac_users WHERE id = ?) THEN 1 ELSE 0 END"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, id.toLong())

        return CoroutinesRoom.execute(database, false, _cancellationSignal, UserQueryCallable(this, _statement, 2))
    }

    override suspend fun executeStatement(statement: SimpleSQLiteQuery): Any? {
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal, Callable {
            // Returns the first column of the first row as an int, or 0 when the result is empty;
            // use closes the cursor either way.
            query(database, statement, false, null).use { if (it.moveToFirst()) it.getInt(0) else 0 }
        })
    }

    /**
     * Runs the same delete as deleteAllUsers, removing every row.
     */
    override suspend fun prepareVacuum() {
        database.withTransaction { deleteAllUserRows(this) }
    }

    override suspend fun deleteAllUsers() {
        database.withTransaction { deleteAllUserRows(this) }
    }

    companion object {
        // Runs the shared "DELETE FROM ac_users" statement.
        @JvmStatic
        suspend fun deleteAllUserRows(dao: UserDaoImpl): Int =
            CoroutinesRoom.execute(dao.database, true, Callable {
                // The statement is shared by the adapter, so it is released in finally even when
                // the update throws; the result is the number of deleted rows.
                val statement = dao.defaultUserAdapter.acquire()
                try {
                    statement.executeUpdateDelete()
                } finally {
                    dao.defaultUserAdapter.release(statement)
                }
            })

        // Looks the user up by name; inserts it when missing, otherwise updates the stored row.
        @JvmStatic
        suspend fun findUserIdByName(dao: UserDaoImpl, authTokenInfo: AuthTokenInfo): Int? {
            val _sql: String = "SELECT * FROM ac_users WHERE user_name = ?"
            val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
            var _argIndex: Int = 1
            val _tmpUserName: String? = authTokenInfo.userName
            // A null user name is bound as SQL NULL instead of as a string.
            if (_tmpUserName == null) {
                _statement.bindNull(_argIndex)
            } else {
                _statement.bindString(_argIndex, _tmpUserName)
            }
            val _cancellationSignal: CancellationSignal = CancellationSignal()

            val existing: AuthTokenInfo? =
                CoroutinesRoom.execute(dao.database, false, _cancellationSignal, UserQueryCallable(dao, _statement, 7))
            if (existing == null) {
                return insertUserId(dao, authTokenInfo)
            }
            // The incoming info takes the stored id so the update targets the existing row; if no
            // row is updated, the method returns null.
            val q = authTokenInfo.copy(id = existing.id)
            return if (updateUser(dao, q)) existing.id else null
        }

        @JvmStatic
        suspend fun insertUserId(dao: UserDaoImpl, authTokenInfo: AuthTokenInfo): Int? {
            val rowId: Long = CoroutinesRoom.execute(dao.database, true, InsertCallable(dao, authTokenInfo, 0))
            // Room reports a failed insert as -1, which becomes null; any other row id is narrowed
            // to Int.
            return if (rowId == -1L) null else rowId.toInt()
        }

        @JvmStatic
        suspend fun getOrInsertDefaultUser(dao: UserDaoImpl): AuthTokenInfo {
            val existing = dao.getDefaultUser()
            if (existing != null) return existing

            // When no default user exists, a fresh one with id 0, null fields and the default flag
            // set is inserted.
            val ca: AuthTokenInfo = AuthTokenInfo(0, null, null, true)
            val retValue: Long = CoroutinesRoom.execute(dao.database, true, InsertCallable(dao, ca, 0))

            if (retValue == -1L) throw IllegalStateException("The default user was not found and could not be inserted to the database.")
            // The returned copy carries the generated row id instead of 0.
            return ca.copy(id = retValue.toInt())
        }

        @JvmStatic
        suspend fun updateUser(dao: UserDaoImpl, authTokenInfo: AuthTokenInfo): Boolean {
            val updatedRows: Int = CoroutinesRoom.execute(dao.database, true, InsertCallable(dao, authTokenInfo, 1))
            // For example, one matched row gives 1 and true, while no matching row gives 0 and
            // false.
            return updatedRows > 0
        }
    }
}
