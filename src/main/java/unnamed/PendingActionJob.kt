/*
 * Wraps a PendingAction so calling the job runs it.
 */
package unnamed

class PendingActionJob(private val action: PendingAction) {

    suspend operator fun invoke() {
        action.run()
    }
}
