package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the sign-in the user just made for the selected server (LoginViewModel.loginWithCredentials),
 * as the view model's credential store allows it.
 */
class WriteFileCoroutine(
    private val owner: LoginViewModel,
    private val userName: String,
    private val password: CharArray?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.saveServerCredentials.save(userName, password)
    }
}
