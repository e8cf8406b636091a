package unnamed

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.util.concurrent.Callable

/**
 * Runs one ac_users query of [UserDaoImpl], chosen by kind: 2 answers whether a row exists, 5 and 6
 * read every row, the other kinds read the first row or null. Kinds 4 and 6 back observed flows,
 * which run the query again on each change, so their statement is kept; the others release it.
 */
class UserQueryCallable<T>(
    private val dao: UserDaoImpl,
    private val statement: RoomSQLiteQuery,
    private val kind: Int,
) : Callable<T> {

    private fun readUser(cursor: Cursor): AuthTokenInfo {
        val idIndex = getColumnIndexOrThrow(cursor, "id")
        val userNameIndex = getColumnIndexOrThrow(cursor, "user_name")
        val displayNameIndex = getColumnIndexOrThrow(cursor, "display_name")
        val defaultUserIndex = getColumnIndexOrThrow(cursor, "default_user")
        return AuthTokenInfo(
            cursor.getInt(idIndex),
            if (cursor.isNull(userNameIndex)) null else cursor.getString(userNameIndex),
            if (cursor.isNull(displayNameIndex)) null else cursor.getString(displayNameIndex),
            cursor.getInt(defaultUserIndex) != 0,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun call(): T {
        val cursor = query(dao.database, statement, false, null)
        try {
            return (when (kind) {
                2 -> cursor.moveToFirst() && cursor.getInt(0) != 0
                5, 6 -> {
                    val users = ArrayList<AuthTokenInfo>(cursor.count)
                    while (cursor.moveToNext()) {
                        users.add(readUser(cursor))
                    }
                    users
                }
                else -> if (cursor.moveToFirst()) readUser(cursor) else null
            }) as T
        } finally {
            cursor.close()
            if (kind != 4 && kind != 6) {
                statement.release()
            }
        }
    }

    protected fun finalize() {
        if (kind == 4 || kind == 6) {
            statement.release()
        }
    }
}
