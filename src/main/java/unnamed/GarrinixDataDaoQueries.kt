package unnamed

import androidx.room.CoroutinesRoom
import java.util.concurrent.Callable

/**
 * Renames the space stored under [spaceDbId] (garrinix_user_space_data); returns the rows changed.
 */
suspend fun GarrinixDataDao.updateSpaceName(spaceDbId: Int, name: String): Int =
    CoroutinesRoom.execute(database, true, Callable {
        val statement = database.openHelper.writableDatabase
            .compileStatement("UPDATE garrinix_user_space_data SET space_name = ? WHERE space_db_id = ?")
        statement.use {
            statement.bindString(1, name)
            statement.bindLong(2, spaceDbId.toLong())
            statement.executeUpdateDelete()
        }
    })
