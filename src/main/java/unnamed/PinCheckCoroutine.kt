package unnamed

class PinCheckCoroutine(private val target: PinCheckViewModel) {
    suspend operator fun invoke(): Any? {
        // The result of the passed-check action is returned unchanged.
        return target.onPinCheckPassed.action.perform()
    }
}
