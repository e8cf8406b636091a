package unnamed

/**
 * Takes the content of each one-shot event (AsyncResult) that was not handled yet.
 */
interface EventReceiver {
    fun receive(content: Any)
}
