package unnamed

class PinCheckCoroutine(private val target: GetStartedViewModel) {
    suspend operator fun invoke(): Any? {
        // Whether the PIN is forced is returned unchanged.
        return target.isPinForced()
    }
}
