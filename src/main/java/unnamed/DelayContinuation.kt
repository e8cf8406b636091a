package unnamed

class DelayContinuation(private val owner: PinScreenModel) {
	suspend fun run() {
		val store = owner.pinSource
		val service = store.repository as PinRepository
		// Sets the stored count back to zero.
		service.updateCount(0)
	}
}
