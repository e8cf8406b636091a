/*
 * Runs database maintenance and conditional steps against database2 as suspending Room calls. Each
 * CoroutinesRoom.execute call with inTransaction true gets its own transaction, so two-step
 * methods are not atomic as a whole. Several methods take a numeric result from a first step and
 * run a second step only when that result is zero or less. executeStatement runs one query outside
 * any transaction and returns its first integer column.
 */
package unnamed

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.util.query as dbQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import com.branerix.android.appskeleton_customization.storage.AppDatabase_Impl
import java.util.concurrent.Callable

class DatabaseHelper(@JvmField val database2: AppDatabase_Impl) : ServerRepositoryBase(database2), DatabaseMaintenance {

    @JvmField val insertAdapter = InsertionAdapter(database2, 1)
    @JvmField val clearAdapter = AccountSqlStatements(database2, 17)
    @JvmField val deleteAdapter = AccountSqlStatements(database2, 18)
    @JvmField val updateAdapter = AccountSqlStatements(database2, 19)
    @JvmField val pruneAdapter = AccountSqlStatements(database2, 20)
    @JvmField val countAdapter = AccountSqlStatements(database2, 21)
    @JvmField val sizeAdapter = AccountSqlStatements(database2, 22)
    @JvmField val lastAccessAdapter = AccountSqlStatements(database2, 23)
    @JvmField val expiryAdapter = AccountSqlStatements(database2, 24)
    @JvmField val keyAdapter = AccountSqlStatements(database2, 13)
    @JvmField val valueAdapter = AccountSqlStatements(database2, 14)
    @JvmField val statsAdapter = AccountSqlStatements(database2, 15)
    @JvmField val metaAdapter = AccountSqlStatements(database2, 16)

    suspend fun clearAllTables() {
        // Step 0 commits before step 1 starts, so if step 1 throws, step 0 stays applied.
        CoroutinesRoom.execute(database2, true, ClearTablesStep(this, 0))
        CoroutinesRoom.execute(database2, true, ClearTablesStep(this, 1))
    }

    suspend fun vacuum(id: Int) {
        CoroutinesRoom.execute(database2, true, VacuumCallable(this, id, 1))
        // VACUUM is sent through executeStatement, which opens no transaction, because SQLite
        // rejects VACUUM inside one. It runs only after the first step has committed.
        executeStatement(SimpleSQLiteQuery("VACUUM"))
    }

    suspend fun deleteOlderThan(threshold: Int) {
        CoroutinesRoom.execute(database2, true, DeleteStep(this, threshold, 0))
        CoroutinesRoom.execute(database2, true, DeleteStep(this, threshold, 1))
    }

    // The second statement only runs when the first one affected no rows.
    suspend fun pruneEntries(id: Int, enabled: Boolean) {
        val count = CoroutinesRoom.execute(database2, true, DaoQueryCallable(this, enabled, id, 2)) as Number
        if (count.toInt() <= 0) {
            CoroutinesRoom.execute(database2, true, DaoQueryCallable(this, id, enabled, 3))
        }
    }

    suspend fun evictOldest(id: Int, enabled: Boolean) {
        // A result of 0, or anything below it, runs step 1 with the same id and flag. A result of
        // 2 ends the method after step 0.
        val count = CoroutinesRoom.execute(database2, true, DaoQueryCallable(this, enabled, id, 0)) as Number
        if (count.toInt() <= 0) {
            CoroutinesRoom.execute(database2, true, DaoQueryCallable(this, id, enabled, 1))
        }
    }

    suspend fun deleteBefore(id: Int, timestamp: Long) {
        val count = CoroutinesRoom.execute(database2, true, DeleteBeforeStep(this, timestamp, id)) as Number
        if (count.toInt() <= 0) {
            CoroutinesRoom.execute(database2, true, DeleteBeforeStep(this, id, timestamp))
        }
    }

    suspend fun deleteByCount(id: Int, value: Int) {
        val count = CoroutinesRoom.execute(database2, true, QueryCallable(this, value, id, 0)) as Number
        if (count.toInt() <= 0) {
            CoroutinesRoom.execute(database2, true, QueryCallable(this, id, value, 1))
        }
    }

    override suspend fun prepareVacuum(): Any? {
        CoroutinesRoom.execute(database2, true, ClearTablesStep(this, 0))
        // Runs the same two steps as clearAllTables, but hands the second step's result back to
        // the caller.
        return CoroutinesRoom.execute(database2, true, ClearTablesStep(this, 1))
    }

    override suspend fun executeStatement(query: SimpleSQLiteQuery): Any? {
        val signal = CancellationSignal()

        // use closes the cursor. An empty result gives 0; otherwise the first column of the first
        // row is returned, so a query returning 7 yields 7.
        val callable = Callable { dbQuery(database2, query, false, signal).use { if (it.moveToFirst()) it.getInt(0) else 0 } }
        // Passing false keeps the query out of a transaction, and the signal lets coroutine
        // cancellation abort the running query.
        return CoroutinesRoom.execute(database2, false, signal, callable)
    }
}
