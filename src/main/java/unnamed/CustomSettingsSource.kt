package unnamed

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import java.util.concurrent.Callable

/**
 * The stored sign-in of each server (ac_server_credentials through its DAO).
 */
class CustomSettingsSource(val dao: CoroutineHost) {

    /**
     * The credentials stored for the server, or null.
     */
    suspend fun fetchCredentials(serverId: Int): CredentialsEntity? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM ac_server_credentials WHERE server_id = ?", 1)
        statement.bindString(1, serverId.toString())
        return CoroutinesRoom.execute(dao.database, false, CancellationSignal(), Callable {
            query(dao.database, statement, false, null).use { cursor ->
                if (!cursor.moveToFirst()) {
                    null
                } else {
                    val expiration = cursor.getColumnIndexOrThrow("oauth_expiration_time")
                    CredentialsEntity(
                        cursor.getString(cursor.getColumnIndexOrThrow("server_id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("user_name")),
                        cursor.getString(cursor.getColumnIndexOrThrow("password")),
                        cursor.getString(cursor.getColumnIndexOrThrow("access_token")),
                        cursor.getString(cursor.getColumnIndexOrThrow("refresh_token")),
                        if (cursor.isNull(expiration)) null else cursor.getLong(expiration)
                    )
                }
            }.also { statement.release() }
        })
    }
}
