/*
 * Runs one suspending call through the host's compose view and returns its result.
 */
package unnamed

class ComposeViewWaitCoroutine(private val host: ComposeHost) {
    suspend operator fun invoke() = host.composeView.m0.l()
}
