package unnamed

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Deletes or updates rows of one table by primary key, chosen by kind: 3 deletes ac_users rows, 4
 * updates them, 5 deletes garrinix_bookmarks_data rows.
 */
class DeletionOrUpdateAdapter(database: RoomDatabase, private val kind: Int) : EntityDeletionOrUpdateAdapter<Any>(database) {

    override fun createQuery(): String = when (kind) {
        3 -> "DELETE FROM `ac_users` WHERE `id` = ?"
        4 -> "UPDATE OR ABORT `ac_users` SET `id` = ?,`user_name` = ?,`display_name` = ?,`default_user` = ? WHERE `id` = ?"
        5 -> "DELETE FROM `garrinix_bookmarks_data` WHERE `bookmarks_db_id` = ?"
        else -> throw IllegalArgumentException("Unknown adapter kind $kind")
    }

    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        when (kind) {
            3 -> statement.bindLong(1, (entity as AuthTokenInfo).id.toLong())
            5 -> statement.bindLong(1, (entity as BookmarkEntity).bookmarksDbId.toLong())
            4 -> {
                val user = entity as AuthTokenInfo
                statement.bindLong(1, user.id.toLong())
                InsertionAdapter.bindText(statement, 2, user.userName)
                InsertionAdapter.bindText(statement, 3, user.displayName)
                statement.bindLong(4, if (user.isDefaultUser) 1L else 0L)
                statement.bindLong(5, user.id.toLong())
            }
            else -> throw IllegalArgumentException("Unknown adapter kind $kind")
        }
    }
}
