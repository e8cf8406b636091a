package unnamed

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * What the garrinix server repository reads and writes of garrinix_server_custom_data.
 */

/**
 * The selected server (not deleted) with its custom data, or null.
 */
suspend fun GarrinixServerDao.selectSelectedServerWithExtra(): ServerWithExtra? {
    val query = RoomSQLiteQuery.acquire(
        "SELECT * FROM ac_servers LEFT JOIN garrinix_server_custom_data ON ac_servers.id = garrinix_server_custom_data.server_id WHERE selected == 1 AND deleted == 0 LIMIT 1",
        0
    )
    return CoroutinesRoom.execute(database, false, CancellationSignal(), ServerSettingsQuery(this, query, 4)) as ServerWithExtra?
}

/**
 * Changes the custom data of one server with [update]; a server without a row starts from an
 * empty one.
 */
suspend fun GarrinixServerDao.updateServer(
    serverId: Int,
    update: Function2<GarrinixServerCustomData, Continuation<GarrinixServerCustomData>, Any?>
) {
    database.withTransaction {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM garrinix_server_custom_data WHERE server_id = ?", 1)
        query.bindLong(1, serverId.toLong())
        val current = CoroutinesRoom.execute(database, false, CancellationSignal(), ServerSettingsQuery(this, query, 2)) as GarrinixServerCustomData?
        val start = current ?: GarrinixServerCustomData(serverId, null, false, false, null, null, null)
        // The change is a suspend lambda in its compiled form: invoked with this coroutine's
        // continuation, it returns the changed row or suspends.
        val updated = suspendCoroutineUninterceptedOrReturn { continuation -> update.invoke(start, continuation) } as GarrinixServerCustomData
        CoroutinesRoom.execute(database, true, Callable {
            val statement = database.compileStatement(
                "INSERT OR REPLACE INTO garrinix_server_custom_data (server_id, server_api_url, is_personal_server, is_identified_nginx_server, server_version, last_garrinix_login_type, notification_base_url) VALUES (?, ?, ?, ?, ?, ?, ?)"
            )
            try {
                statement.bindLong(1, serverId.toLong())
                updated.apiServerUrl?.let { statement.bindString(2, it) } ?: statement.bindNull(2)
                statement.bindLong(3, if (updated.isPersonalServer) 1 else 0)
                statement.bindLong(4, if (updated.isIdentifiedNginxServer) 1 else 0)
                updated.serverVersion?.let { statement.bindString(5, it) } ?: statement.bindNull(5)
                updated.lastGarrinixLoginType?.let { statement.bindString(6, it.name) } ?: statement.bindNull(6)
                updated.notificationBaseUrl?.let { statement.bindString(7, it) } ?: statement.bindNull(7)
                statement.executeInsert()
            } finally {
                statement.close()
            }
        })
    }
}
