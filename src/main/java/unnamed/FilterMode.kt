package unnamed

/**
 * How a filter is edited, as the prompt's "type" names it: a list or query of options, a slider
 * over a numeric range, a date, a typed value, a global filter or a custom set (these two are
 * only switched on or off). The filter list picks its icon by this order. NONE is a filter of no
 * known kind: it offers no options.
 */
enum class FilterMode(vararg val operators: RelationalOperator) {
    LIST(
        RelationalOperator.EQUAL, RelationalOperator.NOT_EQUAL, RelationalOperator.LESS_THAN,
        RelationalOperator.LESS_OR_EQUAL, RelationalOperator.GREATER_THAN, RelationalOperator.GREATER_OR_EQUAL,
        RelationalOperator.CONTAINS, RelationalOperator.DOES_NOT_CONTAIN, RelationalOperator.IS_MISSING,
        RelationalOperator.IS_NOT_MISSING
    ),
    QUERY(
        RelationalOperator.EQUAL, RelationalOperator.NOT_EQUAL, RelationalOperator.LESS_THAN,
        RelationalOperator.LESS_OR_EQUAL, RelationalOperator.GREATER_THAN, RelationalOperator.GREATER_OR_EQUAL,
        RelationalOperator.CONTAINS, RelationalOperator.DOES_NOT_CONTAIN, RelationalOperator.IS_MISSING,
        RelationalOperator.IS_NOT_MISSING
    ),
    SLIDER(
        RelationalOperator.EQUAL, RelationalOperator.NOT_EQUAL, RelationalOperator.LESS_THAN,
        RelationalOperator.LESS_OR_EQUAL, RelationalOperator.GREATER_THAN, RelationalOperator.GREATER_OR_EQUAL,
        RelationalOperator.BETWEEN, RelationalOperator.OUTSIDE, RelationalOperator.IS_MISSING,
        RelationalOperator.IS_NOT_MISSING
    ),
    DATE(
        RelationalOperator.EQUAL, RelationalOperator.NOT_EQUAL, RelationalOperator.LESS_THAN,
        RelationalOperator.LESS_OR_EQUAL, RelationalOperator.GREATER_THAN, RelationalOperator.GREATER_OR_EQUAL,
        RelationalOperator.BETWEEN, RelationalOperator.OUTSIDE, RelationalOperator.IS_MISSING,
        RelationalOperator.IS_NOT_MISSING
    ),
    VALUE(
        RelationalOperator.CONTAINS, RelationalOperator.DOES_NOT_CONTAIN, RelationalOperator.MATCHES,
        RelationalOperator.DOES_NOT_MATCH, RelationalOperator.LESS_THAN, RelationalOperator.LESS_OR_EQUAL,
        RelationalOperator.GREATER_THAN, RelationalOperator.GREATER_OR_EQUAL, RelationalOperator.BETWEEN,
        RelationalOperator.OUTSIDE, RelationalOperator.IS_MISSING, RelationalOperator.IS_NOT_MISSING,
        RelationalOperator.TODAY, RelationalOperator.YESTERDAY
    ),
    GLOBAL_FILTER,
    CUSTOM_SET,
    NONE;

    companion object {
        /** The kind a prompt's "type" names, ignoring case; NONE when it names none. */
        @JvmStatic
        fun fromName(name: String?): FilterMode =
            entries.firstOrNull { it.name.equals(name?.trim()?.replace(' ', '_'), ignoreCase = true) } ?: NONE
    }
}
