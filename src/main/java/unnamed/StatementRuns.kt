package unnamed

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Runs one shared statement inside a transaction of [database]: binds it, executes it and hands
 * it back to its pool on every path, as Room's generated DAO code does.
 */
internal fun <T> runShared(
    database: RoomDatabase,
    shared: SharedSQLiteStatement,
    bind: (SupportSQLiteStatement) -> Unit,
    execute: (SupportSQLiteStatement) -> T,
): T {
    val statement = shared.acquire()
    bind(statement)
    try {
        database.beginTransaction()
        try {
            val result = execute(statement)
            database.setTransactionSuccessful()
            return result
        } finally {
            database.endTransaction()
        }
    } finally {
        shared.release(statement)
    }
}
