package unnamed

import android.os.CancellationSignal
import com.branerix.android.appskeleton_customization.storage.AppDatabase_Impl

class DatabaseHelper(private val database2: AppDatabase_Impl) : VacuumTask(database2), DatabaseMaintenance {

    private val insertAdapter = EntityInsertionAdapter(database2, 1)
    private val clearAdapter = AccountSqlStatements(database2, 17)
    private val deleteAdapter = AccountSqlStatements(database2, 18)
    private val updateAdapter = AccountSqlStatements(database2, 19)
    private val pruneAdapter = AccountSqlStatements(database2, 20)
    private val countAdapter = AccountSqlStatements(database2, 21)
    private val sizeAdapter = AccountSqlStatements(database2, 22)
    private val lastAccessAdapter = AccountSqlStatements(database2, 23)
    private val expiryAdapter = AccountSqlStatements(database2, 24)
    private val keyAdapter = AccountSqlStatements(database2, 13)
    private val valueAdapter = AccountSqlStatements(database2, 14)
    private val statsAdapter = AccountSqlStatements(database2, 15)
    private val metaAdapter = AccountSqlStatements(database2, 16)

    suspend fun clearAllTables() {
        // Steps 0 and 1 run as two separate database calls, in that order; the second starts only
        // after the first returns.
        executeInDatabase(database2, ClearTablesStep(this, 0))
        executeInDatabase(database2, ClearTablesStep(this, 1))
    }

    suspend fun vacuum(id: Int) {
        // VACUUM is sent as its own statement after this call completes; SQLite does not allow
        // VACUUM inside a transaction.
        Collector.execute(database2, VacuumCallable(this, id, 1))
        executeStatement(RawQuery("VACUUM"))
    }

    suspend fun deleteOlderThan(threshold: Int) {
        executeInDatabase(database2, DeleteStep(this, threshold, 0))
        executeInDatabase(database2, DeleteStep(this, threshold, 1))
    }

    // The second statement only runs when the first one affected no rows.
    suspend fun pruneEntries(id: Int, enabled: Boolean) {
        val count = executeInDatabase(database2, DaoQueryCallable(this, enabled, id, 2)) as Number
        if (count.toInt() <= 0) {
            executeInDatabase(database2, DaoQueryCallable(this, id, enabled, 3))
        }
    }

    /**
     * Same pattern as pruneEntries with variants 0 and 1: the fallback runs only when the first
     * count is zero or negative.
     */
    suspend fun evictOldest(id: Int, enabled: Boolean) {
        val count = executeInDatabase(database2, DaoQueryCallable(this, enabled, id, 0)) as Number
        if (count.toInt() <= 0) {
            executeInDatabase(database2, DaoQueryCallable(this, id, enabled, 1))
        }
    }

    /**
     * The fallback swaps the argument order of DeleteBeforeStep; a non-Number result from the
     * first call throws ClassCastException.
     */
    suspend fun deleteBefore(id: Int, timestamp: Long) {
        val count = executeInDatabase(database2, DeleteBeforeStep(this, timestamp, id)) as Number
        if (count.toInt() <= 0) {
            executeInDatabase(database2, DeleteBeforeStep(this, id, timestamp))
        }
    }

    /**
     * Variant 1 runs only if the first query reports no affected rows.
     */
    suspend fun deleteByCount(id: Int, value: Int) {
        val count = executeInDatabase(database2, QueryCallable(this, value, id, 0)) as Number
        if (count.toInt() <= 0) {
            executeInDatabase(database2, QueryCallable(this, id, value, 1))
        }
    }

    override suspend fun prepareVacuum(): Any? =
        Collector.execute(database2, DispatchLambda(this, 3))

    override suspend fun executeStatement(query: RawQuery): Any? {
        val signal = CancellationSignal()

        val callable = DatabaseCallable(6, this, query)
        return executeCancellable(database2, signal, callable)
    }
}
