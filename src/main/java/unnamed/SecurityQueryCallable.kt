package unnamed

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.util.concurrent.Callable

/**
 * Runs one ac_pins or ac_security query of [PinRepository], chosen by kind: 0 and 1 answer
 * whether a PIN row exists, 2 reads the PIN row (null when there is none), 4 and 5 read a flag, 6
 * a number of milliseconds. Kind 1 backs an observed flow, which runs the query again on each
 * change, so its statement is kept; the others release it.
 */
class SecurityQueryCallable<T>(
    private val dao: DatabaseHelper,
    private val statement: RoomSQLiteQuery,
    private val kind: Int,
) : Callable<T> {

    @Suppress("UNCHECKED_CAST")
    override fun call(): T {
        val cursor = query(dao.database2, statement, false, null)
        try {
            return (when (kind) {
                0, 1, 4, 5 -> cursor.moveToFirst() && cursor.getInt(0) != 0
                6 -> if (cursor.moveToFirst()) cursor.getLong(0) else 0L
                else -> if (cursor.moveToFirst()) {
                    PinEntity(
                        cursor.getInt(getColumnIndexOrThrow(cursor, "user_id")),
                        cursor.getString(getColumnIndexOrThrow(cursor, "hash")),
                        cursor.getString(getColumnIndexOrThrow(cursor, "salt")),
                        cursor.getInt(getColumnIndexOrThrow(cursor, "pin_length")),
                        cursor.getInt(getColumnIndexOrThrow(cursor, "wrong_pin_input_count")),
                    )
                } else {
                    null
                }
            }) as T
        } finally {
            cursor.close()
            if (kind != 1) {
                statement.release()
            }
        }
    }

    protected fun finalize() {
        if (kind == 1) {
            statement.release()
        }
    }
}
