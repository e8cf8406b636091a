package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Points the analytics server's API at the address the sign-in redirected to (the GarrinixURL
 * header), and waits until the server component works with it.
 */
class RedirectUrlHandler(private val authenticator: GarrinixAuthenticator, private val url: String) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        authenticator.changeGarrinixServerApiUrlAndWaitForComponentRebuildUseCase.switchServer(url)
    }
}
