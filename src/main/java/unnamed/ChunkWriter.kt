package unnamed

import kotlinx.coroutines.CoroutineScope

class ChunkWriter(private val mainActivityPresenter: PinScreenPresenter, private val pin: CharArray) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val useCase = mainActivityPresenter.attemptCounter
        // The pin array is handed to setPin as is; nothing here keeps a copy.
        useCase.pinRepository.setPin(pin)
    }
}
