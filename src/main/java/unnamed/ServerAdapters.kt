package unnamed

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Binds the 21 ac_servers columns of a server, in table order, starting at index 1; the OAuth
 * columns are NULL for a server without OAuth data.
 */
internal fun bindServer(statement: SupportSQLiteStatement, server: ServerEntry, converter: ListConverter) {
    statement.bindString(1, server.name)
    statement.bindString(2, server.url)
    statement.bindLong(3, server.order.toLong())
    statement.bindLong(4, if (server.isMdmServer) 1L else 0L)
    statement.bindLong(5, if (server.isSelected) 1L else 0L)
    statement.bindLong(6, if (server.supportsClearingData) 1L else 0L)
    statement.bindLong(7, server.serverId.toLong())
    val sectionId = server.sectionId
    if (sectionId == null) statement.bindNull(8) else statement.bindLong(8, sectionId.toLong())
    statement.bindLong(9, if (server.isDeleted) 1L else 0L)
    statement.bindLong(10, if (server.isDemoServer) 1L else 0L)
    val oAuthData = server.oAuthData
    if (oAuthData == null) {
        for (index in 11..21) {
            statement.bindNull(index)
        }
    } else {
        statement.bindString(11, oAuthData.ionHostUrl)
        statement.bindString(12, oAuthData.oAuthHostUrl)
        statement.bindString(13, oAuthData.oAuthAuthEndpoint)
        statement.bindString(14, oAuthData.oAuthTokenEndpoint)
        statement.bindString(15, oAuthData.oAuthRevokeEndpoint)
        statement.bindString(16, oAuthData.tenantId)
        statement.bindString(17, oAuthData.clientName)
        statement.bindString(18, oAuthData.clientId)
        statement.bindString(19, oAuthData.clientSecret)
        statement.bindString(20, oAuthData.environmentVariable)
        statement.bindString(21, converter.jsonAdapter.toJson(oAuthData.scopes))
    }
}

/**
 * Inserts ac_servers rows; kind 0 aborts on a conflict, kind 1 skips the conflicting row. A
 * server id of 0 lets SQLite pick the id.
 */
class ServerInsertionAdapter(
    private val repository: ServerRepository2,
    database: RoomDatabase,
    private val kind: Int,
) : EntityInsertionAdapter<ServerEntry>(database) {
    override fun createQuery(): String =
        "INSERT OR ${if (kind == 0) "ABORT" else "IGNORE"} INTO `ac_servers` (`server_name`,`server_url`,`server_order`,`mdm_server`,`selected`,`supports_clearing_data`,`id`,`sid`,`deleted`,`demo_server`,`cloud_ion_host_url`,`cloud_oauth_host_url`,`cloud_oauth_auth_endpoint`,`cloud_oauth_token_endpoint`,`cloud_oauth_revoke_endpoint`,`cloud_tenant_id`,`cloud_client_name`,`cloud_client_id`,`cloud_client_secret`,`cloud_environment_variable`,`cloud_scopes`) VALUES (?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: ServerEntry) {
        bindServer(statement, entity, repository.converter)
    }
}

/**
 * Inserts ac_server_sections rows; kind 0 aborts on a conflict, kind 1 skips the conflicting row.
 * A section id of 0 lets SQLite pick the id.
 */
class SectionInsertionAdapter(database: RoomDatabase, private val kind: Int) : EntityInsertionAdapter<SectionEntity>(database) {
    override fun createQuery(): String =
        "INSERT OR ${if (kind == 0) "ABORT" else "IGNORE"} INTO `ac_server_sections` (`section_id`,`name`,`section_order`) VALUES (nullif(?, 0),?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: SectionEntity) {
        statement.bindLong(1, entity.sectionId.toLong())
        statement.bindString(2, entity.name)
        statement.bindLong(3, entity.order.toLong())
    }
}

/**
 * Deletes rows by primary key: kind 0 ac_servers rows, kind 1 ac_server_sections rows.
 */
class DeletionAdapter(database: RoomDatabase, private val kind: Int) : EntityDeletionOrUpdateAdapter<Any>(database) {
    override fun createQuery(): String = when (kind) {
        0 -> "DELETE FROM `ac_servers` WHERE `id` = ?"
        1 -> "DELETE FROM `ac_server_sections` WHERE `section_id` = ?"
        else -> throw IllegalArgumentException("Unknown deletion kind $kind")
    }

    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        when (kind) {
            0 -> statement.bindLong(1, (entity as ServerEntry).serverId.toLong())
            else -> statement.bindLong(1, (entity as SectionEntity).sectionId.toLong())
        }
    }
}
