package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Empties the preferences file of a [SharedPrefsDataStore]; runs on the store's IO dispatcher.
 */
class PrefsCleanupBlock(
    private val store: SharedPrefsDataStore,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.sharedPreferences.edit().clear().commit()
    }
}
