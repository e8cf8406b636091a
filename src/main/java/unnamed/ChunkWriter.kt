package unnamed

suspend fun writeChunk(mainActivityPresenter: PinScreenPresenter, pin: CharArray) {
    val useCase = mainActivityPresenter.attemptCounter
    // The pin array is handed to savePin as is; nothing here keeps a copy.
    useCase.pinRepository.savePin(pin)
}
