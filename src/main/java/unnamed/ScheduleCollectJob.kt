/*
 * Collects the owner's authState, passing each value to a CoroutineStateMachine built for that
 * owner.
 */
package unnamed

internal class ScheduleCollectJob(private val owner: AuthManager) {
    suspend operator fun invoke() = owner.authState.collect(CoroutineStateMachine(owner, 6))
}
