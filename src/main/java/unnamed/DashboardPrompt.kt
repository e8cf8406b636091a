package unnamed

/**
 * One prompt (filter) a dashboard declares; value is the prompt's name as the server lists it.
 */
data class DashboardPrompt(val value: String?)

/**
 * Null, empty or whitespace-only text counts as blank.
 */
fun String?.isBlankString(): Boolean = this.isNullOrBlank()
