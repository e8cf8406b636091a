package unnamed

/**
 * Whether a server passed a check, and the message that says why not.
 */
data class ValidationResult(val isValid: Boolean, val errorMessage: String?)
