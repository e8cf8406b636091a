/*
 * Gets a WorkRunner from the repository's provider and runs an IntentHandlerCoroutine in the
 * runner's own context.
 */
package unnamed

class LaunchSessionCoroutine(
    private val repository: AppFacade,
    private val sessionSource: ViewModelHost,
) {
    suspend fun invoke() {
        val runner = (repository.payload as Provider2).get() as WorkRunner
        runner.runIn(runner.context, IntentHandlerCoroutine(sessionSource, null))
    }
}
