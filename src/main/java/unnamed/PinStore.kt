package unnamed

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query as dbQuery
import java.util.concurrent.Callable

/**
 * The stored PIN of [pinRepository]'s user as the PIN screen needs it: its length, and its
 * removal when the user forgot it (the user then signs in again).
 */
class PinStore(
    val pinRepository: PinRepository,
    private val logoutAndPushToInitialScreenUseCase: DialogController,
) {
    /**
     * The length of the stored PIN, 0 when the user has none.
     */
    suspend fun getPinLength(): Int {
        val database = pinRepository.database.database2
        val query = RoomSQLiteQuery.acquire("SELECT pin_length FROM ac_pins WHERE user_id = ? UNION ALL SELECT 0 LIMIT 1", 1)
        query.bindLong(1, pinRepository.userId.toLong())
        return CoroutinesRoom.execute(database, false, CancellationSignal(), Callable {
            val cursor = dbQuery(database, query, false, null)
            try {
                if (cursor.moveToFirst()) cursor.getInt(0) else 0
            } finally {
                cursor.close()
                query.release()
            }
        })
    }

    /**
     * Removes the PIN and its wrong attempts, then signs the user out to the first screen.
     */
    suspend fun reset() {
        pinRepository.setWrongPinInputCount(0)
        pinRepository.setPin(null)
        logoutAndPushToInitialScreenUseCase()
    }
}
