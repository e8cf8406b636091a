package unnamed

import android.os.CancellationSignal

class WhatsNewVisibilityChecker(
    val currentUserSettingsRepository: ValueProvider<UserSettingsDao>,
    val shouldShowWhatsNewUseCase: ShouldShowWhatsNewUseCase
) {
    suspend fun shouldShowWhatsNew(): Boolean {
        val settings = currentUserSettingsRepository.get()
        val queries = settings.queries
        // The UNION ALL with LIMIT 1 yields -1 when the user has no settings row, so the query
        // always returns one value.
        val statement = QueryStatement.acquire(
            1,
            "SELECT get_started_version_shown FROM ac_user_settings WHERE user_id = ? UNION ALL SELECT -1 LIMIT 1"
        )
        val signal: CancellationSignal = QueryBinding.bindAndCreateSignal(statement, 1, settings.userId)
        val version = (QueryExecutor.execute(
            queries.database,
            signal,
            UserSettingsCallable(queries, statement, 3)
        ) as Number).toInt()
        // A negative version means no row, so What's New is shown without consulting the use case.
        return if (version < 0) {
            return true
        } else {
            shouldShowWhatsNewUseCase()
        }
    }
}
