package unnamed

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query as dbQuery
import java.util.concurrent.Callable

/**
 * Reads the first garrinix_bookmarks_data row of a query of [BookmarksDaoImpl], or null when
 * there is none.
 */
class BookmarkQueryCallable(
    private val dao: BookmarksDaoImpl,
    private val query: RoomSQLiteQuery,
) : Callable<BookmarkEntity?> {
    override fun call(): BookmarkEntity? {
        val cursor = dbQuery(dao.writableDatabase, query, false, null)
        try {
            val bookmarksDbIdIndex = getColumnIndexOrThrow(cursor, "bookmarks_db_id")
            val userDbIdIndex = getColumnIndexOrThrow(cursor, "user_db_id")
            val collectionIdIndex = getColumnIndexOrThrow(cursor, "collection_id")
            val dashboardIdIndex = getColumnIndexOrThrow(cursor, "dashboard_id")
            val bookmarksIndex = getColumnIndexOrThrow(cursor, "bookmarks")
            if (!cursor.moveToFirst()) {
                return null
            }
            return BookmarkEntity(
                cursor.getString(collectionIdIndex),
                cursor.getInt(bookmarksDbIdIndex),
                cursor.getString(dashboardIdIndex),
                if (cursor.isNull(bookmarksIndex)) null else cursor.getString(bookmarksIndex),
                cursor.getInt(userDbIdIndex),
            )
        } finally {
            cursor.close()
            query.release()
        }
    }
}
