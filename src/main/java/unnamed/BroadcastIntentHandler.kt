/*
 * Hands an intent to the view model's lock use case, continuing as the current account.
 */
package unnamed

import android.content.Intent

class BroadcastIntentHandler(
    private val viewModel: AppUnlockViewModel,
    private val intent: Intent
) {
    suspend fun handle() {
        // The logged-in state is whether credentials are stored at the time of the call.
        viewModel.lockUseCase.execute(
            accountOperation = AccountOperation.CONTINUE_AS_CURRENT,
            loggedIn = viewModel.credentialsRepository.hasStoredCredentials(),
            intent = intent
        )
    }
}
