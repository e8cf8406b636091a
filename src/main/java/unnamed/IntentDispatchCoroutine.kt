package unnamed

import android.content.Intent

/**
 * Forwards the intent with null as the handler's second argument.
 */
suspend fun AccountViewModel.dispatchIntent(intent: Intent) {
    intentHandler.handle(intent, null)
}
