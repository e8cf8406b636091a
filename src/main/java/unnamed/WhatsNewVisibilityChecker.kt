/*
 * Decides whether to show what's new by reading the user's stored get_started_version_shown
 * through Room. It returns true when none is stored and otherwise defers to
 * shouldShowWhatsNewUseCase.
 */
package unnamed

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import javax.inject.Provider

class WhatsNewVisibilityChecker(
    val currentUserSettingsRepository: Provider<*>,
    val shouldShowWhatsNewUseCase: WhatsNewSettings
) {
    suspend fun shouldShowWhatsNew(): Boolean {
        val settings = currentUserSettingsRepository.get() as UserSettingsDao
        val queries = settings.collectionDao
        // The UNION ALL SELECT -1 with LIMIT 1 yields -1 when the user has no settings row, so the
        // query always produces one value.
        val statement = RoomSQLiteQuery.acquire(
            "SELECT get_started_version_shown FROM ac_user_settings WHERE user_id = ? UNION ALL SELECT -1 LIMIT 1",
            1
        )
        statement.bindLong(1, settings.userId.toLong())
        val signal: CancellationSignal = CancellationSignal()
        val version = (CoroutinesRoom.execute(
            queries.database,
            false,
            signal,
            UserSettingsCallable(queries, statement, 3)
        ) as Number).toInt()
        // Any negative version, the -1 fallback included, returns true without calling the use
        // case.
        return if (version < 0) {
            return true
        } else {
            shouldShowWhatsNewUseCase()
        }
    }
}
