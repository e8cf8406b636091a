package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Asks the analytics server to change the password (UserService.asmx changePassword, with the
 * session's cookies) and hands the answer to the screen's state; a failed call answers with its
 * message.
 */
class ChangePasswordJob(
    private val state: ChangePasswordState,
    private val oldPassword: String,
    private val newPassword: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val answer = withContext(Dispatchers.IO) {
            try {
                AppContainerHolder.getAppContainer().garrinixAuthenticator.changePassword(oldPassword, newPassword)
            } catch (e: Exception) {
                e.message ?: e.toString()
            }
        }
        state.result.value = answer
    }
}
