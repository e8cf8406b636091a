/*
 * Base for Room-backed repositories. It runs work inside a transaction and vacuums by calling
 * prepareVacuum and then sending VACUUM through executeStatement.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import androidx.sqlite.db.SimpleSQLiteQuery

abstract class ServerRepositoryBase(private val database: RoomDatabase) : DatabaseMaintenance {

    abstract suspend fun prepareVacuum(): Any?

    abstract suspend fun executeStatement(query: SimpleSQLiteQuery): Any?

    suspend fun execute(function: suspend () -> Any?) {
        database.withTransaction(function)
    }

    override suspend fun vacuum() {
        // The result is ignored; prepareVacuum only has to finish before VACUUM runs.
        prepareVacuum()
        this.executeStatement(SimpleSQLiteQuery("VACUUM"))
    }
}
