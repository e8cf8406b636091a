package unnamed

import android.content.Intent
import kotlinx.coroutines.CoroutineScope

class IntentHandlerCoroutine(
        private val owner: InitialNavigationViewModel,
        private val intent: Intent
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dispatchFlow = owner.nextScreenFlow
        val useCase = owner.initialScreenNavigationUseCase
        val initialScreen = useCase.execute()
        // Publishing the use case result lets observers of nextScreenFlow navigate to the initial
        // screen.
        FlowValues.setValue(dispatchFlow, initialScreen)
    }
}
