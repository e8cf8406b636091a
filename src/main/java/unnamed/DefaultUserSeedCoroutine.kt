/*
 * Suspends while collecting the event flow, handing each event to a collector built from the user
 * repository.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DefaultUserSeedCoroutine(
    val events: EventFlow,
    val userRepository: UserRepository
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        events.collect(CollectorLambda(userRepository, 14))
    }
}
