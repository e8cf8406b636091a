package unnamed

/**
 * An action the MDM processing asks the screen to take; [key] names it, so a screen can ignore
 * the actions it does not handle (its ignored MDM actions).
 */
data class KeyedEvent(val key: String, val payload: Any? = null) {

    companion object {
        /** The MDM forces a PIN and the user has none. */
        const val SHOW_FORCE_PIN = "show_force_pin"

        /** The user's PIN is shorter than the MDM's minimum length. */
        const val FORCE_MINIMUM_PIN_LENGTH = "force_minimum_pin_length"

        /** A sync finished; the payload is its AcMdmProcessingResult. */
        const val RESULT = "result"

        /** The restrictions are not configured properly; the payload is the message's string id. */
        const val ERROR = "error"

        /** A managed server could not be read; the payload is the exception. */
        const val MANAGED_SERVERS_ERROR = "managed_servers_error"
    }
}
