package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Writes one flag of the user's row in ac_user_settings, adding the row when the user has none:
 * [kind] 1 is is_analytics_enabled (statements 14 and 15 of [SqlStatementProvider]).
 */
class PreferenceUpdate(
    private val store: CollectionDao,
    private val userId: Int,
    private val value: Boolean,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val database = store.database
        val updateIndex = when (kind) {
            1 -> 14
            else -> throw IllegalArgumentException("No settings flag of kind $kind")
        }
        val update = SqlStatementProvider(database, updateIndex)
        val insert = SqlStatementProvider(database, updateIndex + 1)
        database.runInTransaction {
            val updateStatement = update.acquire()
            try {
                // Updates bind the value first and user_id last.
                updateStatement.bindLong(1, if (value) 1L else 0L)
                updateStatement.bindLong(2, userId.toLong())
                if (updateStatement.executeUpdateDelete() == 0) {
                    val insertStatement = insert.acquire()
                    try {
                        // Inserts bind user_id first.
                        insertStatement.bindLong(1, userId.toLong())
                        insertStatement.bindLong(2, if (value) 1L else 0L)
                        insertStatement.executeInsert()
                    } finally {
                        insert.release(insertStatement)
                    }
                }
            } finally {
                update.release(updateStatement)
            }
        }
    }
}
