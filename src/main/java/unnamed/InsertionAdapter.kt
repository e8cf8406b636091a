package unnamed

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Inserts rows of one table, chosen by kind: 1 ac_pins rows (replacing the user's earlier PIN), 2
 * ac_users rows, 3 garrinix_bookmarks_data rows (replacing a row with the same id).
 */
class InsertionAdapter(database: RoomDatabase, private val kind: Int) : EntityInsertionAdapter<Any>(database) {

    override fun createQuery(): String = when (kind) {
        1 -> "INSERT OR REPLACE INTO `ac_pins` (`user_id`,`hash`,`salt`,`pin_length`,`wrong_pin_input_count`) VALUES (?,?,?,?,?)"
        2 -> "INSERT OR ABORT INTO `ac_users` (`id`,`user_name`,`display_name`,`default_user`) VALUES (nullif(?, 0),?,?,?)"
        3 -> "INSERT OR REPLACE INTO `garrinix_bookmarks_data` (`bookmarks_db_id`,`user_db_id`,`collection_id`,`dashboard_id`,`bookmarks`) VALUES (nullif(?, 0),?,?,?,?)"
        else -> throw IllegalArgumentException("Unknown insertion kind $kind")
    }

    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        when (kind) {
            1 -> {
                val pin = entity as PinEntity
                statement.bindLong(1, pin.userId.toLong())
                statement.bindString(2, pin.hash)
                statement.bindString(3, pin.salt)
                statement.bindLong(4, pin.pinLength.toLong())
                statement.bindLong(5, pin.wrongPinInputCount.toLong())
            }
            3 -> {
                val bookmark = entity as BookmarkEntity
                statement.bindLong(1, bookmark.bookmarksDbId.toLong())
                statement.bindLong(2, bookmark.userDbId.toLong())
                statement.bindString(3, bookmark.collectionId)
                statement.bindString(4, bookmark.dashboardId)
                bindText(statement, 5, bookmark.bookmarks)
            }
            2 -> {
                val user = entity as AuthTokenInfo
                statement.bindLong(1, user.id.toLong())
                bindText(statement, 2, user.userName)
                bindText(statement, 3, user.displayName)
                statement.bindLong(4, if (user.isDefaultUser) 1L else 0L)
            }
            else -> throw IllegalArgumentException("Unknown insertion kind $kind")
        }
    }

    companion object {
        @JvmStatic
        fun bindText(statement: SupportSQLiteStatement, index: Int, value: String?) {
            if (value == null) statement.bindNull(index) else statement.bindString(index, value)
        }
    }
}
