package unnamed

/**
 * The comparison a filter applies to its column. [label] starts the text the filter list shows
 * for a filter with this operator ("Between 3, 7"); [scriptName] is the operator's name in the
 * prompts the dashboard page reads and receives.
 */
enum class RelationalOperator(val label: String, val scriptName: String) {
    EQUAL("Equal to ", "="),
    NOT_EQUAL("Not equal to ", "<>"),
    LESS_THAN("Less than ", "<"),
    LESS_OR_EQUAL("Less than or equal to ", "<="),
    GREATER_THAN("Greater than ", ">"),
    GREATER_OR_EQUAL("Greater than or equal to ", ">="),
    BETWEEN("Between ", "BETWEEN"),
    OUTSIDE("Outside ", "OUTSIDE"),
    CONTAINS("Contains ", "LIKE"),
    DOES_NOT_CONTAIN("Does not contain ", "NOT LIKE"),
    MATCHES("Matches ", "MATCHES"),
    DOES_NOT_MATCH("Does not match ", "NOT MATCHES"),
    IS_MISSING("Is missing", "IS MISSING"),
    IS_NOT_MISSING("Is not missing", "IS NOT MISSING"),
    TODAY("Today", "TODAY"),
    YESTERDAY("Yesterday", "YESTERDAY");

    companion object {
        /**
         * The operator named by a prompt, matched on the page's name or the enum name, ignoring
         * case; null when it names none.
         */
        @JvmStatic
        fun fromName(name: String?): RelationalOperator? {
            if (name == null) return null
            val trimmed = name.trim()
            return entries.firstOrNull {
                it.scriptName.equals(trimmed, ignoreCase = true) || it.name.equals(trimmed, ignoreCase = true)
            }
        }
    }
}
