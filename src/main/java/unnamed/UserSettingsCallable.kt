package unnamed

import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import java.util.concurrent.Callable

/**
 * Reads the one value of an ac_user_settings query of [CollectionDao]: kind 3 reads a version
 * number, the other kinds a flag. The query always yields a row (its UNION ALL supplies the
 * default), so an empty result reads as 0.
 */
class UserSettingsCallable(
    private val dao: CollectionDao,
    private val statement: RoomSQLiteQuery,
    private val kind: Int,
) : Callable<Any> {
    override fun call(): Any {
        val cursor = query(dao.database, statement, false, null)
        try {
            val value = if (cursor.moveToFirst()) cursor.getInt(0) else 0
            return if (kind == 3) value else value != 0
        } finally {
            cursor.close()
            statement.release()
        }
    }
}
