package unnamed

import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable

/**
 * Reads the first column of the first row of [statement] as an id (null when there is no row);
 * the statement is released afterwards. Kind 1: the space_db_id of a space.
 */
class SpaceIdQuery(val dao: GarrinixDataDao, val statement: RoomSQLiteQuery, val kind: Int) : Callable<Int?> {
    override fun call(): Int? {
        val cursor = dao.database.query(statement, null)
        try {
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getInt(0) else null
        } finally {
            cursor.close()
            statement.release()
        }
    }
}
