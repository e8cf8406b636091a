package unnamed

/**
 * The error for a list that must be empty where it is walked (GlobalStorageSync's pending lists):
 * the element met is named in the message.
 */
object CollectionErrors {

    @JvmStatic
    fun unexpectedElement(iterator: Iterator<*>): Throwable =
        IllegalStateException("Unexpected element: " + iterator.next())
}
