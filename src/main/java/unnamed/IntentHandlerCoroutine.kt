/*
 * Suspending task that runs the owner's initial-screen use case and publishes its result, wrapped
 * in StateResult, as the value of the owner's nextScreenFlow.
 */
package unnamed

import android.content.Intent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class IntentHandlerCoroutine(
        private val owner: InitialNavigationViewModel,
        private val intent: Intent,
        private val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dispatchFlow = owner.nextScreenFlow
        val useCase = owner.initialScreenNavigationUseCase
        val initialScreen = useCase.execute()
        // The use case finishes before this assignment, so the flow changes only once a screen has
        // been chosen.
        dispatchFlow.value = StateResult(initialScreen)
    }
}
