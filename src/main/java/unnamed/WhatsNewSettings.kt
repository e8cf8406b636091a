package unnamed

import androidx.room.RoomDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Provider

/**
 * Which version of the get-started / What's New screens the current user has seen. The screens
 * are shown again when [GET_STARTED_VERSION] is raised.
 */
class WhatsNewSettings(private val currentUserSettingsRepository: Provider<UserSettingsDao>) {

    /**
     * True when the user saw an older version of the screens than this app has.
     */
    suspend operator fun invoke(): Boolean = shownVersion() < GET_STARTED_VERSION

    /**
     * The version the user has seen; -1 when the user has no settings row yet.
     */
    suspend fun shownVersion(): Int {
        val settings = currentUserSettingsRepository.get()
        val database: RoomDatabase = settings.collectionDao.database
        return withContext(Dispatchers.IO) {
            database.query(
                "SELECT get_started_version_shown FROM ac_user_settings WHERE user_id = ? UNION ALL SELECT -1 LIMIT 1",
                arrayOf<Any?>(settings.userId)
            ).use { cursor -> if (cursor.moveToFirst()) cursor.getInt(0) else -1 }
        }
    }

    /**
     * Records that the user has seen this version of the screens.
     */
    suspend fun markShown() {
        val settings = currentUserSettingsRepository.get()
        val database: RoomDatabase = settings.collectionDao.database
        withContext(Dispatchers.IO) {
            database.runInTransaction {
                val writable = database.openHelper.writableDatabase
                writable.compileStatement("UPDATE ac_user_settings SET get_started_version_shown = ? WHERE user_id = ?").use { update ->
                    update.bindLong(1, GET_STARTED_VERSION.toLong())
                    update.bindLong(2, settings.userId.toLong())
                    if (update.executeUpdateDelete() == 0) {
                        writable.compileStatement("INSERT INTO ac_user_settings (user_id, get_started_version_shown) VALUES (?, ?)").use { insert ->
                            insert.bindLong(1, settings.userId.toLong())
                            insert.bindLong(2, GET_STARTED_VERSION.toLong())
                            insert.executeInsert()
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val GET_STARTED_VERSION = 1
    }
}
