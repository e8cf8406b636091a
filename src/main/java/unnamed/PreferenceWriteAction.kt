package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Empties the preferences file of [store]; written synchronously.
 */
class PreferenceWriteAction(
    private val store: PreferenceStore,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.preferences.edit().clear().commit()
    }
}
