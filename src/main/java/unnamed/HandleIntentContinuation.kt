/*
 * Attempts a login, then either opens the given intent or signals completion, depending on the
 * outcome.
 */
package unnamed

import android.content.Intent

class HandleIntentContinuation(
	private val owner: LoginLauncher,
	private val authHandler: AuthHandler,
	private val intent: Intent,
) {
	suspend fun run() {
		val result = owner.loginHandler.performLogin(authHandler, false, false)
		// Any value other than true, including false or null, leads to opening the intent.
		if (result.value != true) {
			owner.navigator.open(intent, null)
		} else {
			owner.completion.complete()
		}
	}
}
