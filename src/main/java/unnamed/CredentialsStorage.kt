package unnamed

import androidx.room.CoroutinesRoom
import java.util.concurrent.Callable

/**
 * Writes ac_server_credentials rows through the table's DAO.
 */
object CredentialsStorage {

    /**
     * Stores the row, replacing the one of the same server.
     */
    suspend fun insert(dao: CoroutineHost, entity: CredentialsEntity): Long {
        return CoroutinesRoom.execute(dao.database, true, Callable {
            val statement = dao.database.compileStatement(
                "INSERT OR REPLACE INTO ac_server_credentials (server_id, user_name, password, access_token, refresh_token, oauth_expiration_time) VALUES (?, ?, ?, ?, ?, ?)"
            )
            statement.bindString(1, entity.serverId)
            statement.bindString(2, entity.userName)
            entity.password?.let { statement.bindString(3, it) } ?: statement.bindNull(3)
            entity.accessToken?.let { statement.bindString(4, it) } ?: statement.bindNull(4)
            entity.refreshToken?.let { statement.bindString(5, it) } ?: statement.bindNull(5)
            entity.expiration?.let { statement.bindLong(6, it) } ?: statement.bindNull(6)
            try {
                statement.executeInsert()
            } finally {
                statement.close()
            }
        })
    }
}
