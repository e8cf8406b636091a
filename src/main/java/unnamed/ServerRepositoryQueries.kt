package unnamed

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable

/**
 * True when no stored server (deleted ones left out) has the name [name].
 */
suspend fun ServerRepository2.isServerNameUnique(name: String): Boolean {
    val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ac_servers WHERE server_name = ? AND deleted = 0", 1)
    query.bindString(1, name)
    val count = CoroutinesRoom.execute(database, false, CancellationSignal(), Callable {
        val cursor = database.query(query, null)
        try {
            if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            query.release()
        }
    })
    return count == 0
}
